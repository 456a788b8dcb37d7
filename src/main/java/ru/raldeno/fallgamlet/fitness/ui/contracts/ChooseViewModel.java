/*
 * Contract for a screen that picks one item of type T: view state, filtering, selection, paging,
 * refresh.
 */
package ru.raldeno.fallgamlet.fitness.ui.contracts;

import ru.raldeno.fallgamlet.fitness.ui.viewstates.BaseChooseViewState;

public interface ChooseViewModel<T> {
    BaseChooseViewState<T> getViewState();

    void changeFilter(String filter);
    void onItemSelected(T item);
    void finish();
    void applySearch();
    void loadMore();
    void refresh();
}
