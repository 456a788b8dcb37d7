/*
 * Base Dagger fragment, optionally given a layout resource. It shows errors from a LiveData
 * through ErrorUtils and forwards loading changes to an overridable hook.
 */
package ru.raldeno.fallgamlet.fitness.ui.fragments

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.support.DaggerFragment

import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils

/**
 * With the default 0, the base class inflates no layout, so subclasses must supply their own view.
 */
abstract class DaggerBaseFragment(@LayoutRes contentLayoutId: Int = 0) : DaggerFragment(contentLayoutId) {

    private var errorLiveData: MutableLiveData<Throwable>? = null

    open fun onError(e: Throwable?) {
        e ?: return

        // The null written here returns to the observer and is dropped by the early return.
        errorLiveData?.value = null

        ErrorUtils.show(this, e)
    }

    fun setErrorLive(errorLive: MutableLiveData<Throwable>) {
        this.errorLiveData = errorLive

        errorLiveData?.observe(viewLifecycleOwner) {
            this.onError(it)
        }
    }

    fun setLoadingLive(loadingLive: LiveData<Boolean>) {
        loadingLive.observe(viewLifecycleOwner) { this.onLoading(it) }
    }

    open fun onLoading(b: Boolean?) {}
}
