package ru.fallgamlet.dayview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Hour ruler of a day page: hour labels in a strip on the start side, a line across the page at
 * every hour, colored intervals painted on the strip and disabled intervals shaded across the
 * event area. The view is as tall as its hours; minuteToY gives the place of a minute on it.
 */
class TimeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var minHour = 0
        private set
    var maxHour = 24
        private set

    /** Height of one hour in pixels. */
    val hourHeight: Int = dp(60f).toInt()

    /** Width of the strip with the hour labels; events are placed to its end side. */
    val rulerWidth: Int = dp(56f).toInt()

    private val verticalInset: Int = dp(10f).toInt()

    private var coloredIntervals: List<ColoredInterval> = emptyList()
    private var disabledIntervals: List<MinuteInterval> = emptyList()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x8A000000.toInt()
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        textAlign = Paint.Align.RIGHT
    }
    private val linePaint = Paint().apply {
        color = 0x1F000000
        strokeWidth = max(1f, dp(1f))
    }
    private val fillPaint = Paint()
    private val disabledColor = 0x14000000

    internal fun setContent(
        minHour: Int,
        maxHour: Int,
        coloredIntervals: List<ColoredInterval>,
        disabledIntervals: List<MinuteInterval>
    ) {
        // Height depends only on the number of hours, so a shift of equal span only needs a redraw
        // here.
        val heightChanged = maxHour - minHour != this.maxHour - this.minHour
        this.minHour = minHour
        this.maxHour = maxHour
        this.coloredIntervals = coloredIntervals
        this.disabledIntervals = disabledIntervals
        if (heightChanged) requestLayout()
        invalidate()
    }

    /**
     * With minHour 8, minute 570 (09:30) lies 1.5 hour heights below the top inset. Minutes before
     * minHour give y above it.
     */
    fun minuteToY(minute: Int): Float =
        verticalInset + (minute - minHour * 60) * hourHeight / 60f

    /** Minute of the day at a height of the view, within the shown hours. */
    fun yToMinute(y: Float): Int {
        // Clamped to the shown hours: with 8..20 any y gives 480..1199, and touches in the insets
        // map to the first or last minute.
        val minute = minHour * 60 + ((y - verticalInset) * 60f / hourHeight).toInt()
        return min(max(minute, minHour * 60), maxHour * 60 - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Hours 0..24 give 24 hour heights plus both insets. resolveSize caps this under an
        // AT_MOST spec.
        val height = (maxHour - minHour) * hourHeight + 2 * verticalInset
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = minuteToY(minHour * 60)
        val bottom = minuteToY(maxHour * 60)
        val right = width.toFloat()
        val ruler = rulerWidth.toFloat()

        for (item in coloredIntervals) {
            drawBand(canvas, item.interval, item.color, 0f, ruler, top, bottom)
        }
        for (interval in disabledIntervals) {
            drawBand(canvas, interval, disabledColor, ruler, right, top, bottom)
        }

        canvas.drawLine(ruler, top, ruler, bottom, linePaint)
        // Subtracting half of descent plus ascent centres each label's text on its hour line.
        val textOffset = (textPaint.descent() + textPaint.ascent()) / 2
        // Inclusive, so the closing line at maxHour is drawn. Hour 24 is labelled 00:00.
        for (hour in minHour..maxHour) {
            val y = minuteToY(hour * 60)
            canvas.drawLine(ruler - dp(4f), y, right, y, linePaint)
            val label = String.format(Locale.getDefault(), "%02d:00", hour % 24)
            canvas.drawText(label, ruler - dp(8f), y - textOffset, textPaint)
        }
    }

    private fun drawBand(
        canvas: Canvas, interval: MinuteInterval, color: Int,
        left: Float, right: Float, top: Float, bottom: Float
    ) {
        // Bands are clipped to the shown hours, and ones wholly outside them are skipped.
        val start = max(minuteToY(interval.start), top)
        val end = min(minuteToY(interval.end), bottom)
        if (end <= start || color == Color.TRANSPARENT) return
        fillPaint.color = color
        canvas.drawRect(left, start, right, end, fillPaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
