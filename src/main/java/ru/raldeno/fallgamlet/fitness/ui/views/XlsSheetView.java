/*
 * Shows a jxl Sheet as a scrollable grid. setSheet copies every cell's text into a row-by-column
 * array and builds running totals of column widths and row heights. onDraw uses those totals to
 * find and draw only the visible cells and grid lines. A drag moves the view directly; a fling
 * starts the OverScroller, which computeScroll advances frame by frame. Every scroll path ends in
 * the overridden scrollTo, which keeps the offset within the content.
 */
package ru.raldeno.fallgamlet.fitness.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import jxl.Cell;
import jxl.CellView;
import jxl.Sheet;

/**
 * Draws a sheet as a grid of single-line cells that can be scrolled and flung both ways. Each
 * column is as wide as its longest text, within fixed limits (longer text is cut at the cell
 * edge); hidden rows and columns take no space.
 */
public class XlsSheetView extends View {

    private static final float TEXT_SIZE_SP = 14f;
    private static final float CELL_PADDING_DP = 6f;
    private static final float MIN_CELL_WIDTH_DP = 48f;
    /**
     * Example: a column whose longest text plus padding measures 300dp is drawn 240dp wide, and
     * the clip in onDraw cuts its text at the cell edge.
     */
    private static final float MAX_CELL_WIDTH_DP = 240f;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private float cellPadding;
    private float minCellWidth;
    private float maxCellWidth;

    @Nullable
    private Sheet sheet;
    /**
     * Indexed [row][column]; a cell that the sheet's row array does not return stays null and is
     * not drawn.
     */
    private String[][] contents = new String[0][0];
    /** Left edges of the columns plus the right edge of the last one. */
    private float[] columnEdges = new float[]{0f};
    /** Top edges of the rows plus the bottom edge of the last one. */
    private float[] rowEdges = new float[]{0f};

    public XlsSheetView(Context context) {
        this(context, null);
    }

    public XlsSheetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XlsSheetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
        init();
    }

    /**
     * Converts the dp and sp constants to pixels once, using the display metrics current at
     * construction.
     */
    private void init() {
        cellPadding = dp(CELL_PADDING_DP);
        minCellWidth = dp(MIN_CELL_WIDTH_DP);
        maxCellWidth = dp(MAX_CELL_WIDTH_DP);

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));

        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(1f);
        setBackgroundColor(Color.WHITE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Nullable
    public Sheet getSheet() {
        return sheet;
    }

    /**
     * Reads the whole sheet once; later changes to the sheet are not shown. Null clears the view.
     */
    public void setSheet(@Nullable Sheet sheet) {
        this.sheet = sheet;
        // A null sheet gives zero rows and columns, so none of the loops below run and sheet is
        // never dereferenced.
        int rows = sheet == null ? 0 : sheet.getRows();
        int columns = sheet == null ? 0 : sheet.getColumns();

        contents = new String[rows][columns];
        float[] widths = new float[columns];
        for (int row = 0; row < rows; row++) {
            Cell[] cells = sheet.getRow(row);
            for (Cell cell : cells) {
                int column = cell.getColumn();
                // Skips cells whose column index is past getColumns, so the array writes stay in
                // bounds.
                if (column >= columns) {
                    continue;
                }
                String text = cell.getContents();
                contents[row][column] = text;
                if (text != null && !text.isEmpty()) {
                    // widths keeps the widest text in pixels; a column with only empty cells stays
                    // 0 and falls back to minCellWidth.
                    widths[column] = Math.max(widths[column], textPaint.measureText(text));
                }
            }
        }

        columnEdges = new float[columns + 1];
        for (int column = 0; column < columns; column++) {
            // Example at density 2: 100px of text plus 2×12px padding gives 124px, which lies
            // within the 96px to 480px range, so the width stays 124px.
            float width = Math.max(minCellWidth, Math.min(maxCellWidth, widths[column] + 2 * cellPadding));
            if (isHidden(sheet.getColumnView(column))) {
                // A hidden column gets the same left and right edge, and onDraw skips cells of
                // zero width.
                width = 0f;
            }
            columnEdges[column + 1] = columnEdges[column] + width;
        }

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Every visible row has this one height, so cells never wrap text.
        float rowHeight = (metrics.descent - metrics.ascent) + 2 * cellPadding;
        rowEdges = new float[rows + 1];
        for (int row = 0; row < rows; row++) {
            float height = isHidden(sheet.getRowView(row)) ? 0f : rowHeight;
            rowEdges[row + 1] = rowEdges[row] + height;
        }

        // Stops a running fling first; otherwise computeScroll would keep moving toward a target
        // computed for the old content.
        scroller.forceFinished(true);
        scrollTo(0, 0);
        invalidate();
    }

    private static boolean isHidden(@Nullable CellView view) {
        return view != null && view.isHidden();
    }

    private int getContentWidth() {
        // Null only while the View constructor runs, before the fields are set.
        if (columnEdges == null) {
            return 0;
        }
        // Rounded up so the last fractional pixel can still be scrolled into view.
        return (int) Math.ceil(columnEdges[columnEdges.length - 1]);
    }

    private int getContentHeight() {
        if (rowEdges == null) {
            return 0;
        }
        return (int) Math.ceil(rowEdges[rowEdges.length - 1]);
    }

    private int getMaxScrollX() {
        // Clamped at 0, so content narrower than the view does not scroll.
        return Math.max(0, getContentWidth() - getWidth());
    }

    private int getMaxScrollY() {
        return Math.max(0, getContentHeight() - getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-clamps the current offset against the new size, for example when growing the view
        // lowers the maximum scroll.
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy, flings, resizes and setSheet all pass through here, so the offset always stays
        // between 0 and the maximum.
        super.scrollTo(Math.max(0, Math.min(getMaxScrollX(), x)), Math.max(0, Math.min(getMaxScrollY(), y)));
    }

    @Override
    public void computeScroll() {
        // True while a fling is still running; posting the next frame keeps calling this until the
        // fling ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int columns = columnEdges.length - 1;
        int rows = rowEdges.length - 1;
        // An empty sheet has no cells, and its edge arrays hold one entry, so nothing is drawn.
        if (columns <= 0 || rows <= 0) {
            return;
        }

        // The canvas is already shifted by the scroll, so the visible area is in content units.
        float visibleLeft = getScrollX();
        float visibleTop = getScrollY();
        float visibleRight = visibleLeft + getWidth();
        float visibleBottom = visibleTop + getHeight();
        float contentRight = columnEdges[columns];
        float contentBottom = rowEdges[rows];

        // findIndex clamps its result, so a visible edge beyond the content still gives a valid
        // last column or row.
        int firstColumn = findIndex(columnEdges, visibleLeft);
        int lastColumn = findIndex(columnEdges, visibleRight);
        int firstRow = findIndex(rowEdges, visibleTop);
        int lastRow = findIndex(rowEdges, visibleBottom);

        // Ascent is negative, so the baseline lies one padding plus the text's ascent below the
        // cell top.
        float baseline = cellPadding - textPaint.getFontMetrics().ascent;
        for (int row = firstRow; row <= lastRow; row++) {
            float top = rowEdges[row];
            float bottom = rowEdges[row + 1];
            if (bottom <= top) {
                continue;
            }
            for (int column = firstColumn; column <= lastColumn; column++) {
                float left = columnEdges[column];
                float right = columnEdges[column + 1];
                String text = contents[row][column];
                if (right <= left || text == null || text.isEmpty()) {
                    continue;
                }
                canvas.save();
                // Clipping to the cell keeps long text from spilling into its neighbours.
                canvas.clipRect(left, top, right, bottom);
                canvas.drawText(text, left + cellPadding, top + baseline, textPaint);
                canvas.restore();
            }
        }

        // rowEdges has rows + 1 entries, so lastRow + 1 is valid and draws the bottom line of the
        // last visible row.
        for (int row = firstRow; row <= lastRow + 1; row++) {
            canvas.drawLine(0f, rowEdges[row], contentRight, rowEdges[row], gridPaint);
        }
        for (int column = firstColumn; column <= lastColumn + 1; column++) {
            canvas.drawLine(columnEdges[column], 0f, columnEdges[column], contentBottom, gridPaint);
        }
    }

    /**
     * The index of the cell holding the coordinate, kept within the cells.
     */
    private static int findIndex(float[] edges, float value) {
        // Example: edges {0, 50, 100, 150} give last = 2; 75 returns 1 because 75 < 100, and 200
        // falls through to 2.
        int last = edges.length - 2;
        for (int i = 0; i < last; i++) {
            if (value < edges[i + 1]) {
                return i;
            }
        }
        // The Math.max guard keeps a one-entry edge array from returning -1.
        return Math.max(0, last);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops any fling in progress, so the grid halts under the finger.
            scroller.forceFinished(true);
            // Returning true claims the gesture, so the detector goes on to report scrolls and
            // flings.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (getParent() != null) {
                // Keeps an enclosing scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // The casts drop fractional distances; scrollTo clamps the result.
            scrollBy((int) distanceX, (int) distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocities are negated because the offset moves against the finger; the bounds make
            // the fling stop at the content edges.
            scroller.fling(getScrollX(), getScrollY(), (int) -velocityX, (int) -velocityY,
                    0, getMaxScrollX(), 0, getMaxScrollY());
            ViewCompat.postInvalidateOnAnimation(XlsSheetView.this);
            return true;
        }
    }
}
