/*
 * Groups three string constants that name work-time edit actions, as annotation fields.
 */
package ru.raldeno.fallgamlet.fitness.ui.models;

public @interface WorkTimeEditType {
    String NONE = "none";
    String ADD = "add";
    String REMOVE = "remove";
}
