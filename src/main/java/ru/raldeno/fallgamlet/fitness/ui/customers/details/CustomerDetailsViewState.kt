/*
 * Holds the three LiveData streams for the details screen: errors, the loading flag and the view
 * DTO.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.details

import androidx.lifecycle.MutableLiveData

data class CustomerDetailsViewState(
    val error: MutableLiveData<Throwable> = MutableLiveData(),
    val loading: MutableLiveData<Boolean> = MutableLiveData(),
    val data: MutableLiveData<CustomerDetailsViewDto> = MutableLiveData(),
)
