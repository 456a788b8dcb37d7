/*
 * Draws a list of drawables in one horizontal band, each stretched between two fractions of the
 * padded content width and over the full padded height. setItems stores a copy of the list and
 * requests a redraw. onDraw works out the content box from the current size and padding, then
 * draws every range in list order, so later items paint over earlier ones.
 */
package ru.raldeno.fallgamlet.fitness.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RangesHorizontalView
        extends View {

    /**
     * Not null after setItems; the list is copied but the Range objects are shared, so a changed
     * Range shows only on the next redraw.
     */
    private List<Range> items = new ArrayList<>();

    /**
     * Content box set by onDraw for drawRange to read during the same draw.
     */
    private int contentWidth = 0;
    private int contentHeight = 0;
    private int offsetX = 0;
    private int offsetY = 0;

    public RangesHorizontalView(Context context) {
        super(context);
        initAttrs(context, null, 0, 0);
    }

    public RangesHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0, 0);
    }

    public RangesHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RangesHorizontalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs, defStyleAttr, defStyleRes);
    }



    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    private void drawRange(Canvas canvas, Range range) {
        // Ranges without a drawable are skipped and take no space.
        if (range.drawable == null) {
            return;
        }

        Drawable drawable = range.drawable;
        // start and end are fractions of the content width. Example: width 300 with padding 10 on
        // each side gives 280; start 0.25 and end 0.5 give left 80 and right 150.
        int left = (int) (offsetX + contentWidth * range.start);
        int top = offsetY;
        int right = (int) (offsetX + contentWidth * range.end);
        int bottom = offsetY + contentHeight;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (items != null && !items.isEmpty()) {

            offsetX = getPaddingLeft();
            offsetY = getPaddingTop();

            contentWidth = getWidth() - offsetX - getPaddingRight();
            contentHeight = getHeight() - offsetY - getPaddingBottom();

            for (Range item : items) {
                drawRange(canvas, item);
            }
        }
    }

    public void setItems(List<Range> items) {
        // Null or empty input leaves an empty list, so onDraw draws nothing.
        if (items == null || items.isEmpty()) {
            this.items = new ArrayList<>();
        } else {
            this.items = new ArrayList<>(items);
        }
        invalidate();
    }

    public static class Range {
        private float start;
        private float end;
        private Drawable drawable;

        public float getStart() {
            return start;
        }

        public void setStart(float start) {
            this.start = start;
        }

        public float getEnd() {
            return end;
        }

        public void setEnd(float end) {
            this.end = end;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
