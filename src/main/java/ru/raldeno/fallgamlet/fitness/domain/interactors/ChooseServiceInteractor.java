/*
 * Narrows the generic picker to ServiceDto items and adds a setter for a list of integer types.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.List;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto;

public interface ChooseServiceInteractor extends ChooseInteractor<ServiceDto> {
    void setTypes(List<Integer> types);
}
