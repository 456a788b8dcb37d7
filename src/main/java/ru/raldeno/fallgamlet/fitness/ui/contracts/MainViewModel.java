/*
 * Contract for the main screen's view model: menu navigation state, menu choices, unit choice by
 * id, back, retry, rating and named notification actions.
 */
package ru.raldeno.fallgamlet.fitness.ui.contracts;

import ru.raldeno.fallgamlet.fitness.ui.start.MenuNavigationViewState;

public interface MainViewModel {

    MenuNavigationViewState getViewState();

    void onAuthSelected();
    void onAboutSelected();
    void onReportSelected();
    void onViewTypeListSelected();
    void onViewTypeDaySelected();

    void onUnitSelected(String unitId);
    void onBackPressed();

    void loadDataTryAgain();
    void makeAppRated();

    void notificationAction(String name);
}
