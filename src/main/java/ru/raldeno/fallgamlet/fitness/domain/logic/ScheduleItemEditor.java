/*
 * Declares an editor that holds one schedule item, changes it field by field through setters, and
 * exposes it both as a snapshot and as an Observable stream.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic;

import java.util.Date;

import io.reactivex.Observable;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto;

public interface ScheduleItemEditor {

    /**
     * observeData emits ScheduleItemDto values over time, while getData returns the item held
     * right now.
     */
    Observable<ScheduleItemDto> observeData();
    ScheduleItemDto getData();

    /**
     * Replaces the item being edited with the given one.
     */
    void initData(ScheduleItemDto scheduleItem);

    void setUnit(UnitDto unit);

    /**
     * Duration is given in whole minutes.
     */
    void setDuration(int minutes);

    void setStaff(StaffDto staff);

    void setRoom(RoomDto room);

    void setStartTime(Date startTime);

    void setService(ServiceDto service);

    void setComment(String comment);

    void setCapacity(int capacity);

    void setStatus(int status);

    void setCancellationReason(CancellationReasonDto cancellationReason);

    void setTotalArrived(int totalArrived);

    void addVisitor(VisitorDto visitor);

    /**
     * Visitors are removed by nomenclature id, whereas addVisitor and changeVisitor take the whole
     * VisitorDto.
     */
    void removeVisitor(String nomenclatureId);

    void changeVisitor(VisitorDto visitor);
}
