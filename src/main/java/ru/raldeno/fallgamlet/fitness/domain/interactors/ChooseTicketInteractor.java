/*
 * Declares a ticket picker configured by setData with CustomerTicketsArgs and by setUnit with a
 * unit id, then queried for nomenclature prices and available tickets, both as Single lists.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerTicketsArgs;

public interface ChooseTicketInteractor {

    void setData(CustomerTicketsArgs args);
    void setUnit(String unitId);

    Single<List<NomenclaturePrice>> getNomenclatures();

    Single<List<TicketDto>> getAvailableTickets();
}
