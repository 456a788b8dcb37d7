package ru.raldeno.fallgamlet.fitness.utils

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {

    /**
     * Sets each LiveData to the value it already holds, so its observers are called again.
     */
    @JvmStatic
    fun refreshSignal(vararg items: MutableLiveData<*>) {
        // The cast lets the value be written back through the star projection. setValue must run
        // on the main thread.
        for (item in items) {
            @Suppress("UNCHECKED_CAST")
            (item as MutableLiveData<Any?>).value = item.value
        }
    }
}
