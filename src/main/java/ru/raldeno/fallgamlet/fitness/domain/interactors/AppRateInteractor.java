package ru.raldeno.fallgamlet.fitness.domain.interactors;

import n9.m_2;

/**
 * Decides whether to ask the user to rate the app and records that the rating was done.
 */
public interface AppRateInteractor {

    m_2<Boolean> checkToRate();
    m_2<Boolean> makeRated();
}
