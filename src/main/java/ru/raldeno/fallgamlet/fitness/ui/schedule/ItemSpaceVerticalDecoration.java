/*
 * Sets pixel gaps around the items of a vertical RecyclerView list. Every item gets the same left
 * and right inset. The first item gets a top gap, each later item gets the between gap above it,
 * and the last item also gets a bottom gap. The five values come from a constructor or the setters
 * and are read each time the layout asks for offsets in getItemOffsets; a setter requests no
 * relayout itself.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpaceVerticalDecoration extends RecyclerView.ItemDecoration {

    private int spaceLeft;
    private int spaceRight;
    private int spaceTop;
    private int spaceBottom;
    private int spaceBetween;

    /**
     * All five gaps are zero, so every offset rectangle is empty until the setters change the
     * values.
     */
    public ItemSpaceVerticalDecoration() {
        initData(0, 0, 0, 0, 0);
    }

    public ItemSpaceVerticalDecoration(int left, int top, int right, int bottom, int between) {
        initData(left, top, right, bottom, between);
    }


    private void initData(int left, int top, int right, int bottom, int between) {
        spaceLeft = left;
        spaceRight = right;
        spaceTop = top;
        spaceBottom = bottom;
        spaceBetween = between;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Uses the adapter-level item count from state, not parent.getChildCount(), which counts
        // only attached views and would mark the wrong item as last while scrolling.
        int itemsCount = state.getItemCount();
        int position = parent.getChildLayoutPosition(view);

        // First item gets the top space, the rest get the space between items; the last one also gets the bottom space
        int top = (position == 0) ? spaceTop : spaceBetween;
        // Pre-increment turns the index into a count, so the last item matches: with 3 items,
        // position 2 gives 3 >= 3 and gets spaceBottom, while position 1 gives 2 < 3 and gets 0. A
        // single item gets both spaceTop and spaceBottom.
        int bottom = (++position >= itemsCount) ? spaceBottom : 0;
        // Left and right are the same for every item, so only the vertical gaps differ by
        // position.
        outRect.set(spaceLeft, top, spaceRight, bottom);
    }

    public int getSpaceBetween() {
        return spaceBetween;
    }

    public int getSpaceBottom() {
        return spaceBottom;
    }

    public int getSpaceLeft() {
        return spaceLeft;
    }

    public int getSpaceRight() {
        return spaceRight;
    }

    public int getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceBetween(int spaceBetween) {
        this.spaceBetween = spaceBetween;
    }

    public void setSpaceBottom(int spaceBottom) {
        this.spaceBottom = spaceBottom;
    }

    public void setSpaceLeft(int spaceLeft) {
        this.spaceLeft = spaceLeft;
    }

    public void setSpaceRight(int spaceRight) {
        this.spaceRight = spaceRight;
    }

    public void setSpaceTop(int spaceTop) {
        this.spaceTop = spaceTop;
    }
}
