/*
 * Getter and setter pairs for the selected unit id and the schedule view type strings.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs;

public interface UserSettingsPrefs {

    String getSelectedUnit();

    void setSelectedUnit(String id);

    String getScheduleViewType();

    void setScheduleViewType(String scheduleViewType);
}
