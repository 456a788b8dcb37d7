package ru.raldeno.fallgamlet.fitness.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ru.raldeno.fallgamlet.fitness.databinding.ComboBoxButtonBinding;

/**
 * A read-only field that looks like a dropdown: the current value with an arrow icon
 * (combo_box_button). android:hint is shown while the value is empty; clicks are handled by the
 * listener set on this view.
 */
public class ComboBoxView extends FrameLayout {

    /**
     * Order matters: index 0 is read as the text and index 1 as the hint below.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private ComboBoxButtonBinding binding;

    public ComboBoxView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ComboBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ComboBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Attached at once, so the inflated layout is a child of this view from construction on.
        binding = ComboBoxButtonBinding.inflate(LayoutInflater.from(context), this, true);
        // The inner layout only draws; clicks go to this view and its listener.
        binding.getRoot().setDuplicateParentStateEnabled(true);
        setClickable(true);

        // Built from code without attrs, the text and hint stay as the inflated layout has them.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
            CharSequence text = a.getText(0);
            CharSequence hint = a.getText(1);
            // Recycled right after reading; the TypedArray must not be touched after this.
            a.recycle();

            binding.textView.setHint(hint);
            binding.textView.setText(text);
        }
    }

    public CharSequence getText() {
        return binding.textView.getText();
    }

    public void setText(CharSequence text) {
        binding.textView.setText(text);
    }

    /**
     * Same as setText, for values already formatted as text.
     */
    public void setData(String value) {
        setText(value);
    }

    /**
     * Also dims the text and hides the arrow, so a field that cannot be changed does not look
     * like a chooser.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.textView.setEnabled(enabled);
        binding.iconView.setEnabled(enabled);
        // INVISIBLE rather than GONE keeps the arrow's space, so the text does not shift when the
        // state changes.
        binding.iconView.setVisibility(enabled ? VISIBLE : INVISIBLE);
    }
}
