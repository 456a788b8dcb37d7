/*
 * Base bottom sheet that gets its fields from Dagger and serves as the injector for its children.
 * Subclasses pass it LiveData streams: errors are shown through ErrorUtils, and loading changes
 * reach an overridable hook.
 */
package ru.raldeno.fallgamlet.fitness.ui.fragments

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils

abstract class DaggerBaseBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var errorLiveData: MutableLiveData<Throwable>? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected fields are already set for any
        // lifecycle code that follows.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    open fun onError(e: Throwable?) {
        e ?: return

        // Clearing the value keeps the same error from being shown again when observation resumes.
        // The null this posts comes back here and ends at the early return.
        errorLiveData?.value = null

        ErrorUtils.show(this, e)
    }

    fun setErrorLive(errorLive: MutableLiveData<Throwable>) {
        this.errorLiveData = errorLive

        // Bound to viewLifecycleOwner, so this must be called once the view exists. Observation
        // stops when the view is destroyed.
        errorLiveData?.observe(viewLifecycleOwner) { this.onError(it) };
    }

    fun setLoadingLive(loadingLive: LiveData<Boolean>) {
        loadingLive.observe(viewLifecycleOwner) { this.onLoading(it) }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    open fun onLoading(b: Boolean?) {}
}
