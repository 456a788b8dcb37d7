/*
 * Holds three string values for a work-time status, declared as annotation constants.
 */
package ru.raldeno.fallgamlet.fitness.ui.models;

public @interface WorkTimeStatus {

    String ON = "on";

    String OFF = "off";

    String DISABLED = "disabled";
}
