/*
 * Unit-scoped price lookup: setUnit takes a unit id, and getNomenclatures returns nomenclature
 * prices for the same CustomerTicketsArgs type that TicketRepository accepts.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerTicketsArgs;

public interface NomenclatureRepository {
    void setUnit(String unitId);

    Single<List<NomenclaturePrice>> getNomenclatures(CustomerTicketsArgs args);
}
