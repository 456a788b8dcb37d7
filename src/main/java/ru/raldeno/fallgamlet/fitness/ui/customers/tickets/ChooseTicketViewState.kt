/*
 * Bundles three observable holders (an error, a loading flag and a ChooseTicketViewDto), each
 * created as an empty MutableLiveData with no value set.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.tickets

import androidx.lifecycle.MutableLiveData

data class ChooseTicketViewState (
        val error: MutableLiveData<Throwable> = MutableLiveData(),
        val loading: MutableLiveData<Boolean> = MutableLiveData(),
        val data: MutableLiveData<ChooseTicketViewDto> = MutableLiveData()
)
