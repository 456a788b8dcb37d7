/*
 * Base view state offering loading and error as observable LiveData.
 */
package ru.raldeno.fallgamlet.fitness.ui.contracts;

import androidx.lifecycle.LiveData;

public interface ViewState {
    LiveData<Boolean> getLoading();
    LiveData<Throwable> getError();
}
