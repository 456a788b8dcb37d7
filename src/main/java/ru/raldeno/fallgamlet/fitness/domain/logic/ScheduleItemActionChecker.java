/*
 * Declares checks of whether an edit, named by a ScheduleItemChanges key, is allowed for a whole
 * schedule item or for one visitor.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic;

import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleItemChanges;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto;

public interface ScheduleItemActionChecker {
    boolean isActionEnabled(@ScheduleItemChanges String change);
    boolean isVisitorActionEnabled(@ScheduleItemChanges String change, VisitorDto visitor);
}
