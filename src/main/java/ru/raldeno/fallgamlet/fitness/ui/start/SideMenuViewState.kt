/*
 * Holds the side menu's observable state, with one MutableLiveData per field that stays unset
 * until a value is posted; the nested Unit describes one selectable unit in the menu.
 */
package ru.raldeno.fallgamlet.fitness.ui.start

import androidx.lifecycle.MutableLiveData

data class SideMenuViewState(
    var error: MutableLiveData<Throwable> = MutableLiveData(),
    var loading: MutableLiveData<Boolean> = MutableLiveData(),
    var availableUnits: MutableLiveData<List<Unit>?> = MutableLiveData(),
    var unitSelected: MutableLiveData<Unit?> = MutableLiveData(),
    var userName: MutableLiveData<String?> = MutableLiveData(),
    var userPhoto: MutableLiveData<String?> = MutableLiveData(),
    var viewType: MutableLiveData<String?> = MutableLiveData(),
    var isCustomersEnabled: MutableLiveData<Boolean?> = MutableLiveData(),
    var isReportEnabled: MutableLiveData<Boolean?> = MutableLiveData()
) {
    /**
     * With all defaults, a Unit has an empty id and title, is enabled but not selected, and does
     * not allow customers.
     */
    data class Unit(
        val id:String = "",
        val title:String = "",
        val enabled:Boolean = true,
        val selected:Boolean = false,
        val isCustomersAllowed: Boolean = false
    )
}
