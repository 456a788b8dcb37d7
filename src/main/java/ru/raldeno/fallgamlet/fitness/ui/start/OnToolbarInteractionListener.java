/*
 * Callback pair, one method taking a toolbar and one taking a title-visibility flag, left for
 * implementers to define.
 */
package ru.raldeno.fallgamlet.fitness.ui.start;

import androidx.appcompat.widget.Toolbar;

public interface OnToolbarInteractionListener {
    void onSetToolbar(Toolbar toolbar);
    void onSetToolbarTitleVisible(boolean visible);
}
