/*
 * Base Dagger dialog that shows errors from a LiveData through ErrorUtils and passes loading
 * changes to an overridable hook.
 */
package ru.raldeno.fallgamlet.fitness.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.support.DaggerDialogFragment

import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils

abstract class DaggerBaseDialogFragment : DaggerDialogFragment() {

    private var errorLiveData: MutableLiveData<Throwable>? = null

    open fun onError(e: Throwable?) {
        e ?: return

        // Resetting to null stops a repeat display; the resulting null callback is ignored.
        errorLiveData?.value = null

        ErrorUtils.show(this, e)
    }

    fun setErrorLive(errorLive: MutableLiveData<Throwable>) {
        this.errorLiveData = errorLive

        // Needs a created view, because it observes on viewLifecycleOwner.
        errorLiveData?.observe(viewLifecycleOwner) { onError(it) }
    }

    fun setLoadingLive(loadingLive: LiveData<Boolean>) {
        loadingLive.observe(viewLifecycleOwner) { this.onLoading(it) }
    }

    open fun onLoading(b: Boolean?) {}
}
