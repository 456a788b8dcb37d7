/*
 * Holds the start menu's screen state as LiveData fields: loading, error, whether the menu is
 * open, splash error visibility, and the rate-app prompt.
 */
package ru.raldeno.fallgamlet.fitness.ui.start

import androidx.lifecycle.MutableLiveData

data class MenuNavigationViewState (
    val loading: MutableLiveData<Boolean> = MutableLiveData(),
    var error: MutableLiveData<Throwable> = MutableLiveData(),
    val navigationMenuOpen: MutableLiveData<Boolean> = MutableLiveData(),
    val visibleSplashError: MutableLiveData<Boolean> = MutableLiveData(),
    val needRateApp: MutableLiveData<Boolean> = MutableLiveData()
)
