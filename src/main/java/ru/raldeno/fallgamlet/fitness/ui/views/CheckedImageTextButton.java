package ru.raldeno.fallgamlet.fitness.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable text with an optional icon (compound drawables from XML) and a checked state; the
 * background and icon drawables follow state_checked. Clicks do not toggle it: the owner sets the
 * checked state.
 */
public class CheckedImageTextButton extends AppCompatTextView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked = false;

    public CheckedImageTextButton(Context context) {
        super(context);
        init();
    }

    public CheckedImageTextButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckedImageTextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Clickable and focusable so pressed and focused states reach the drawables; a click still
        // leaves the checked state unchanged.
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips refreshDrawableState when the value is unchanged, so repeated calls cause no
        // redraw.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot for state_checked; mergeDrawableStates writes into that spare room and
        // does not grow the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
