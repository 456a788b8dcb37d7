/*
 * Adapts a one-method Listener to SeekBar.OnSeekBarChangeListener, forwarding progress changes
 * with the user flag and ignoring the start and stop of touch tracking.
 */
package ru.raldeno.fallgamlet.fitness.ui.views;

import android.widget.SeekBar;

public class SeekBarChangeListenerHelper implements SeekBar.OnSeekBarChangeListener {

    public interface Listener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

    private Listener listener;

    public SeekBarChangeListenerHelper(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The listener is called with no check, so the constructor needs a non-null one.
        this.listener.onProgressChanged(seekBar, progress,fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
