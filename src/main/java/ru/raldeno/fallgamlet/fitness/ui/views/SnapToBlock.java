package ru.raldeno.fallgamlet.fitness.ui.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a linear list to whole blocks of items, a block being the items that fit on screen at
 * once (itemsPerPage of a LinearLayoutPagerManager). A block starts at a position divisible by
 * the block size. After a drag the list settles on the nearer block start; a fling moves at most
 * maxFlingBlocks blocks in its direction. All items are taken to be the same size.
 */
public class SnapToBlock extends SnapHelper {

    private final int maxFlingBlocks;

    @Nullable
    private OrientationHelper horizontalHelper;
    @Nullable
    private OrientationHelper verticalHelper;

    public SnapToBlock(int maxFlingBlocks) {
        // A value below 1 becomes 1, so a fling always allows at least one block.
        this.maxFlingBlocks = Math.max(1, maxFlingBlocks);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        OrientationHelper helper = getHelper(layoutManager);
        int itemSize = helper.getDecoratedMeasurement(targetView);
        int blockSize = getBlockSize(layoutManager, helper, itemSize);
        int blockLength = blockSize * itemSize;

        int distance = 0;
        // With a zero item size there is nothing to measure; the distance stays 0 and the list
        // does not move.
        if (itemSize > 0) {
            int position = layoutManager.getPosition(targetView);
            int start = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            // How far the list is scrolled past the start of the block holding the target; it is
            // negative while that block start is still ahead.
            int offsetInBlock = (position % blockSize) * itemSize - start;
            // Example: 3 items of 100 px per block (300 px); item 4 starts 40 px before the
            // padding: offsetInBlock = 100 + 40 = 140, under 150, so the list scrolls back 140 to
            // item 3.
            distance = offsetInBlock < blockLength / 2 ? -offsetInBlock : blockLength - offsetInBlock;
        }

        int[] out = new int[2];
        // Only the scrolling axis gets the distance; the other stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    /**
     * The first visible item; the distance above is measured from it to a block start.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Null tells SnapHelper there is no view to snap, so other layout managers are left alone.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        return layoutManager.findViewByPosition(first);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
        int itemCount = layoutManager.getItemCount();
        int first = linearManager.findFirstVisibleItemPosition();
        View firstView = first == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(first);
        if (itemCount == 0 || firstView == null) {
            return RecyclerView.NO_POSITION;
        }

        OrientationHelper helper = getHelper(layoutManager);
        int itemSize = helper.getDecoratedMeasurement(firstView);
        if (itemSize <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int blockSize = getBlockSize(layoutManager, helper, itemSize);
        int blockLength = blockSize * itemSize;

        boolean horizontal = layoutManager.canScrollHorizontally();
        int velocity = horizontal ? velocityX : velocityY;
        int[] flingDistance = calculateScrollDistance(velocityX, velocityY);
        // Example: blockLength 300 and an estimated fling of 700 px give round(2.33) = 2 blocks,
        // then kept within 1..maxFlingBlocks.
        int blocks = Math.round(Math.abs(horizontal ? flingDistance[0] : flingDistance[1]) / (float) blockLength);
        blocks = Math.max(1, Math.min(maxFlingBlocks, blocks));

        int currentBlock = first / blockSize;
        int start = helper.getDecoratedStart(firstView) - helper.getStartAfterPadding();
        // The first visible item starts a block and sits exactly at the padding edge.
        boolean aligned = first % blockSize == 0 && start == 0;
        // In a reversed layout a positive velocity goes toward lower positions.
        boolean forward = (velocity > 0) != linearManager.getReverseLayout();

        int targetBlock;
        if (forward) {
            targetBlock = currentBlock + blocks;
        } else {
            // Partway into a block, going back one block means returning to its own start.
            targetBlock = currentBlock - (aligned ? blocks : blocks - 1);
        }
        int target = targetBlock * blockSize;
        // Kept within 0..itemCount-1, so a fling past the last block stops on the last item.
        return Math.max(0, Math.min(itemCount - 1, target));
    }

    /**
     * Example without a LinearLayoutPagerManager: 1000 px of space and 300 px items give 3; never
     * below 1.
     */
    private int getBlockSize(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int itemSize) {
        if (layoutManager instanceof LinearLayoutPagerManager) {
            return Math.max(1, ((LinearLayoutPagerManager) layoutManager).getItemsPerPage());
        }
        if (itemSize <= 0) {
            return 1;
        }
        return Math.max(1, helper.getTotalSpace() / itemSize);
    }

    /**
     * Helpers are cached and rebuilt when the list gets another layout manager.
     */
    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return horizontalHelper;
        }
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
