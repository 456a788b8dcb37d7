/*
 * Binds a view model to the ViewState subtype it exposes.
 */
package ru.raldeno.fallgamlet.fitness.ui.contracts;

public interface ViewModelContract<VS extends ViewState> {
    VS getViewState();
}
