/*
 * RecyclerView decoration that leaves a gap above every item except the first and paints a divider
 * into that gap below each visible child except the last. The default divider is an inner
 * LineDrawable, a grey 3 px line whose intrinsic height also sets the gap size. setDivider or the
 * second constructor swap it, and a null divider gives zero gaps and no drawing.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration
{

    private Drawable mDivider;

    public DividerItemDecoration() {
        mDivider = getDefaultDivider();
    }

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    public Drawable getDefaultDivider() {
        return new LineDrawable();
    }

    public void setDivider(Drawable drawable) {
        mDivider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // The first adapter item gets no top offset, so no divider sits above the list; a view
        // with NO_POSITION (-1) still gets the offset.
        if(position == 0) {
            return;
        }
        outRect.top = (mDivider == null) ? 0 : mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if(mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stops at childCount - 1 so no line follows the last visible child; each line starts at
        // the child's bottom plus its bottom margin, filling the gap getItemOffsets reserved above
        // the next item.
        for(int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view
                    .getLayoutParams();

            int top = view.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public class LineDrawable extends Drawable {

        private Paint mPaint;

        public LineDrawable() {
            initData(3f, Color.GRAY);
        }

        @Override
        public void draw(Canvas canvas) {
            int level = getLevel();
            Rect rect = getBounds();
            // Drawable levels run 0 to 10000, so width is that fraction of the bounds: level 5000
            // on a 200 px rect gives 100, splitting the line midway; both segments use one paint,
            // so the line looks the same at any level.
            float width = (rect.width() * level) / 10000f;

            // Centres the stroke: a 9 px high rect with a 3 px stroke gives startY 3 px below its top.
            float startY = rect.top + (rect.height() - mPaint.getStrokeWidth()) / 2;
            float stopY = startY;
            canvas.drawLine(rect.left, startY, rect.left + width, stopY, mPaint);
            canvas.drawLine(rect.left + width, startY, rect.right, stopY, mPaint);
        }

        @Override
        public boolean onLevelChange(int level) {
            // Redraws because draw reads the level; returning true reports that the change
            // affected appearance.
            invalidateSelf();
            return true;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicHeight() {
            // Rounds the stroke up so the reserved gap is never thinner than the line: 3f gives 3.
            return (int) Math.ceil(mPaint.getStrokeWidth());
        }

        public void initData(float width, int color) {
            if (mPaint == null) {
                mPaint = new Paint();
            }
            mPaint.setStrokeWidth(width);
            mPaint.setColor(color);
        }
    }
}
