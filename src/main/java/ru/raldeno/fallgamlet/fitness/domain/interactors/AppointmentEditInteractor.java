/*
 * Declares the editing contract for one ScheduleItemDto. initData takes the item, getOriginItem
 * and getEditedItem expose two versions of it, and observeData streams ScheduleItemDto values.
 * Each field setter and each visitor operation answers a Single<Boolean>, while hasChanges and
 * validate answer synchronously. save yields the resulting ScheduleItemDto, and getActionChecker
 * exposes a ScheduleItemActionChecker.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto;

public interface AppointmentEditInteractor {
    Observable<ScheduleItemDto> observeData();

    void initData(ScheduleItemDto data);
    ScheduleItemDto getOriginItem();
    ScheduleItemDto getEditedItem();
    ScheduleItemActionChecker getActionChecker();

    boolean hasChanges();

    Single<Boolean> setUnit(UnitDto unit);

    Single<Boolean> setStartTime(Date startTime);

    Single<Boolean> setDuration(int duration);

    Single<Boolean> setRoom(RoomDto room);

    Single<Boolean> setCapacity(int capacity);

    Single<Boolean> setStaff(StaffDto staff);

    Single<Boolean> setService(ServiceDto service);

    Single<Boolean> addVisitor(CustomerDto customer);

    Single<Boolean> addVisitorByLabel(String label);

    Single<Boolean> setVisitor(VisitorDto visitor);

    Single<Boolean> setStatus(int status);

    Single<Boolean> setTotalArrived(int total);

    Single<Boolean> setCancellationReason(CancellationReasonDto reason);

    Single<Boolean> setComment(String comment);

    Single<Boolean> removeVisitor(String customerId);

    /**
     * Reports problems as a plain list of Throwable values rather than as an Rx error, so one
     * synchronous call can return several.
     */
    List<Throwable> validate();

    Single<ScheduleItemDto> save();
}
