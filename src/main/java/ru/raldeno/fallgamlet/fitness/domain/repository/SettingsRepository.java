/*
 * Synchronous settings queries: a feature check by string name and a flag for whether appointments
 * are editable.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

public interface SettingsRepository {

    boolean hasFeature(String feature);

    boolean isAppointmentEditable();

}
