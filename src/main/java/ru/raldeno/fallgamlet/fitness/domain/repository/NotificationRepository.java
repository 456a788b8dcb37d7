/*
 * Synchronous notification sink: putNotification takes one MessageDto and clear takes nothing;
 * neither returns a value.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.MessageDto;

public interface NotificationRepository {

    void putNotification(MessageDto notification);

    void clear();

}
