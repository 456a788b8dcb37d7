package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.Date;
import java.util.List;

import n9.h_2;
import n9.m_2;

import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto;

/**
 * Edits one schedule item: initData sets the starting item, the setters change an edited copy, and
 * save writes it out.
 */
public interface AppointmentEditInteractor {
    h_2<ScheduleItemDto> observeData();

    /**
     * Must be called before the getters and setters, since they work on the item given here.
     */
    void initData(ScheduleItemDto data);
    /**
     * The item as first given, kept apart from the edited one so hasChanges can compare them.
     */
    ScheduleItemDto getOriginItem();
    ScheduleItemDto getEditedItem();
    ScheduleItemActionChecker getActionChecker();

    /**
     * Compares the origin item with the edited item.
     */
    boolean hasChanges();

    m_2<Boolean> setUnit(UnitDto unit);

    m_2<Boolean> setStartTime(Date startTime);

    m_2<Boolean> setDuration(int duration);

    m_2<Boolean> setRoom(RoomDto room);

    m_2<Boolean> setCapacity(int capacity);

    m_2<Boolean> setStaff(StaffDto staff);

    m_2<Boolean> setService(ServiceDto service);

    m_2<Boolean> addVisitor(CustomerDto customer);

    /**
     * Adds a visitor from a free-text label instead of an existing customer record.
     */
    m_2<Boolean> addVisitorByLabel(String label);

    m_2<Boolean> setVisitor(VisitorDto visitor);

    m_2<Boolean> setStatus(int status);

    m_2<Boolean> setTotalArrived(int total);

    m_2<Boolean> setCancellationReason(CancellationReasonDto reason);

    m_2<Boolean> setComment(String comment);

    m_2<Boolean> removeVisitor(String customerId);

    /**
     * Returns a list of problems; an empty list means the edited item passed validation.
     */
    List<Throwable> validate();

    m_2<ScheduleItemDto> save();
}
