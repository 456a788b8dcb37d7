/*
 * Holds string keys for three parts of the day plus a new-row marker, as annotation constants.
 */
package ru.raldeno.fallgamlet.fitness.ui.models;

public @interface WorkTypeGroupType {
    String MORNING = "morning";
    String AFTERNOON = "afternoon";
    String EVENING = "evening";
    String NEW_ROW = "new_row";
}
