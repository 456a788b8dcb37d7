/*
 * Draws one highlighted interval of a value scale across the view's width, using either a solid
 * color or a drawable tinted with that color. Interval ends in value units go through
 * notifyUpdate. It splits a wrapped interval (start after end) into two ranges, maps them to pixel
 * x positions between the horizontal paddings, and caches them as rectangles that onDraw paints.
 * Layout runs that pipeline again because the mapping depends on the current width.
 */
package ru.raldeno.fallgamlet.fitness.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

import ru.raldeno.fallgamlet.fitness.R;

public class IntervalsView
        extends View {
    /**
     * Scale bounds in value units; the interval is placed on the content width as a share of max
     * minus min.
     */
    private float min = 0;
    private float max = 100;

    /**
     * Interval ends in value units; start greater than end means the interval wraps past max back
     * to min.
     */
    private float start = min;
    private float end = max;

    /**
     * Pixel rectangles built by notifyUpdate and read by onDraw; they stay as they are until
     * notifyUpdate runs again.
     */
    List<RectF> rectangles = new ArrayList<>();

    private int intervalColor = Color.TRANSPARENT;
    /**
     * Drawable as supplied, kept separately so it can be retinted; intervalDrawable is what gets
     * drawn, either this same object or a mutated, tinted form of it.
     */
    private Drawable srcIntervalDrawable;
    private Drawable intervalDrawable;
    private Paint intervalPaint = new Paint();


    public IntervalsView(Context context) {
        super(context);
        initAttr(context, null, 0, 0);
    }

    public IntervalsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs, 0, 0);
    }

    public IntervalsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr, 0);
    }

    public IntervalsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttr(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads XML attributes, using the current field values as defaults, then applies the color.
     * The drawable is read before setIntervalColor so the tint reaches it. The final notifyUpdate
     * runs before the view has a size, so onLayout builds the rectangles again.
     */
    private void initAttr(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IntervalsView);
            min = a.getFloat(R.styleable.IntervalsView_min, min);
            max = a.getFloat(R.styleable.IntervalsView_max, max);
            start = a.getFloat(R.styleable.IntervalsView_start, start);
            end = a.getFloat(R.styleable.IntervalsView_end, end);
            intervalColor = a.getColor(R.styleable.IntervalsView_intervalColor, intervalColor);
            if (a.hasValue(R.styleable.IntervalsView_intervalDrawable)) {
                srcIntervalDrawable = a.getDrawable(R.styleable.IntervalsView_intervalDrawable);
            }
            a.recycle();
        }

        setIntervalColor(intervalColor);

        notifyUpdate();
    }

    /**
     * Sets both ends and rebuilds the rectangles; setStart, setEnd, setMin and setMax only store
     * the value, so notifyUpdate must follow them for the change to show.
     */
    public void setInterval(float start, float end) {
        setStart(start);
        setEnd(end);
        notifyUpdate();
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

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

    public int getIntervalColor() {
        return intervalColor;
    }

    /**
     * Updates both the paint used for plain rectangles and the drawable tint; nothing is
     * invalidated here, so the new color shows on the next draw.
     */
    public void setIntervalColor(int color) {
        this.intervalColor = color;
        intervalPaint.setColor(intervalColor);

        updateIntervalDrawable();
    }

    public Drawable getIntervalDrawable() {
        return srcIntervalDrawable;
    }

    public void setIntervalDrawable(Drawable intervalDrawable) {
        this.srcIntervalDrawable = intervalDrawable;

        updateIntervalDrawable();
    }

    private void updateIntervalDrawable() {
        // A transparent color means no tint, so the source drawable is drawn as it is; otherwise
        // mutate keeps the tint from spreading to other drawables that share the same state.
        if (srcIntervalDrawable == null || intervalColor == Color.TRANSPARENT) {
            this.intervalDrawable = srcIntervalDrawable;
        } else {
            this.intervalDrawable = srcIntervalDrawable.mutate();
            DrawableCompat.setTint(this.intervalDrawable, intervalColor);
        }
    }

    /**
     * Value ranges become pixel ranges, then rectangles, then a redraw request; the result depends
     * on the current width, height and padding.
     */
    public void notifyUpdate() {
        List<Range<Float>> ranges = getRanges(start, end);
        ranges = transformRanges(ranges);
        rectangles = getRectangles(ranges);

        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        notifyUpdate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rectangles == null) {
            return;
        }

        for (RectF rect : rectangles) {
            // With no drawable each rectangle is filled with the paint; otherwise the one drawable
            // is reused, its bounds reset for each rectangle and truncated to whole pixels.
            if (intervalDrawable == null) {
                canvas.drawRect(rect, intervalPaint);
            } else {
                intervalDrawable.setBounds(
                        (int)rect.left, (int)rect.top, (int)rect.right, (int)rect.bottom
                );
                intervalDrawable.draw(canvas);
            }
        }
    }

    /**
     * Pixels per value unit. Example: width 220 with padding 10 on each side gives 200 pixels; min
     * 0 and max 100 give 2. A zero or negative span is replaced by 0.001 so the division never
     * divides by zero.
     */
    private float getTransformCoefficient() {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float delta = max - min;
        if (delta <= 0f) {
            delta = 0.001f;
        }

        return contentWidth / delta;
    }

    private List<Range<Float>> getRanges(float start, float end) {
        List<Range<Float>> ranges = new ArrayList<>(2);

        // Example of a wrap: min 0, max 100, start 80, end 20 gives [0, 20] and [80, 100]. Equal
        // ends give one empty range.
        if (start <= end) {
            ranges.add(new Range<>(start, end));
        } else {
            ranges.add(new Range<>(min, end));
            ranges.add(new Range<>(start, max));
        }

        return ranges;
    }

    private List<RectF> getRectangles(List<Range<Float>> ranges) {
        List<RectF> rectangles = new ArrayList<>();
        // Rectangles span the full view height; vertical padding is not applied.
        float top = 0;
        float bottom = getHeight();

        for (Range<Float> range : ranges) {
            float left = range.getStart();
            float right = range.getEnd();
            rectangles.add(new RectF(left, top, right, bottom));
        }

        return rectangles;
    }

    private List<Range<Float>> transformRanges(List<Range<Float>> ranges) {
        List<Range<Float>> tranformedRanges = new ArrayList<>();
        float coef = getTransformCoefficient();

        for (Range<Float> range : ranges) {
            // Continuing the example with coefficient 2 and left padding 10: [0, 20] becomes [10,
            // 50] and [80, 100] becomes [170, 210].
            float start = (range.getStart() - min) * coef + getPaddingLeft();
            float end = (range.getEnd() - min) * coef + getPaddingLeft();
            tranformedRanges.add(new Range<>(start, end));
        }

        return tranformedRanges;
    }


    /**
     * Inner pair of ends used here for both value ranges and pixel ranges; the private constructor
     * lets only IntervalsView create instances.
     */
    public final class Range<T>{
        private T start;
        private T end;

        private Range(T start, T end) {
            this.start = start;
            this.end = end;
        }

        public T getStart() {
            return start;
        }

        public void setStart(T start) {
            this.start = start;
        }

        public T getEnd() {
            return end;
        }

        public void setEnd(T end) {
            this.end = end;
        }
    }
}
