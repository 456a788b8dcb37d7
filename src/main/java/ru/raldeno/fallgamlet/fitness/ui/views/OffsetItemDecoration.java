/*
 * Lets a RecyclerView take per-item offsets from a callback instead of a subclass; each
 * getItemOffsets call is handed to the ItemOffsetGetter.
 */
package ru.raldeno.fallgamlet.fitness.ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OffsetItemDecoration
        extends RecyclerView.ItemDecoration {

    private final ItemOffsetGetter itemOffsetGetter;

    public OffsetItemDecoration(ItemOffsetGetter itemOffsetGetter) {
        this.itemOffsetGetter = itemOffsetGetter;
    }

    public static OffsetItemDecoration make(ItemOffsetGetter itemOffsetGetter) {
        return new OffsetItemDecoration(itemOffsetGetter);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation sets outRect to zero, so the getter starts from no offset and
        // only sets the sides it needs.
        super.getItemOffsets(outRect, view, parent, state);
        itemOffsetGetter.getItemOffsets(outRect, view, parent, state);
    }


    public interface ItemOffsetGetter {
        void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
    }
}
