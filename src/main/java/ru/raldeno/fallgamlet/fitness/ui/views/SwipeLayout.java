package ru.raldeno.fallgamlet.fitness.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose content can be swiped sideways to reveal the views beside it. The content is the
 * first child with a match_parent width (or the only child); a child before it lies to its left
 * and is revealed by a swipe to the right, a child after it lies to its right and is revealed by a
 * swipe to the left. Side views take the height of the content.
 *
 * <p>Released past half of a side view's width, the row stays open on that side (its sticky
 * edge); otherwise it slides back. When the content reaches the full width of a side view (its
 * clamp) the listener is told once per opening.
 */
public class SwipeLayout extends ViewGroup {

    /**
     * Fraction of a side view's width past which the row counts as open on that side, while
     * dragging and on release.
     */
    private static final float STICKY_RATIO = 0.5f;

    private final ViewDragHelper dragHelper;

    private View leftView;
    private View centerView;
    private View rightView;

    private boolean leftSwipeEnabled = true;
    private boolean rightSwipeEnabled = true;

    @Nullable
    private OnSwipeListener onSwipeListener;

    /** Horizontal shift of the content: positive when moved right. */
    private int offset = 0;

    private boolean swipeStarted = false;
    /** Set by animateReset, so the rest of the current gesture cannot reopen the row. */
    private boolean ignoreGesture = false;
    /** -1, 0 or 1: the side whose sticky edge the content has passed. */
    private int stickySide = 0;
    /** -1, 0 or 1: the side whose clamp the content has reached. */
    private int clampSide = 0;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    @Nullable
    public OnSwipeListener getOnSwipeListener() {
        return onSwipeListener;
    }

    public void setOnSwipeListener(@Nullable OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Swipe to the left: moves the content left and reveals the view on the right.
     */
    public boolean isLeftSwipeEnabled() {
        return leftSwipeEnabled;
    }

    public void setLeftSwipeEnabled(boolean leftSwipeEnabled) {
        this.leftSwipeEnabled = leftSwipeEnabled;
        // If the row is open on the right view (offset < 0), it shuts at once, with no animation
        // and no listener call.
        if (!leftSwipeEnabled && offset < 0) {
            resetImmediately();
        }
    }

    /**
     * Swipe to the right: moves the content right and reveals the view on the left.
     */
    public boolean isRightSwipeEnabled() {
        return rightSwipeEnabled;
    }

    public void setRightSwipeEnabled(boolean rightSwipeEnabled) {
        this.rightSwipeEnabled = rightSwipeEnabled;
        if (!rightSwipeEnabled && offset > 0) {
            resetImmediately();
        }
    }

    /**
     * Slides the content back to its place and ignores the rest of the current gesture.
     */
    public void animateReset() {
        // Set before the null check, so the rest of the gesture is ignored even when there is no
        // content yet.
        ignoreGesture = true;
        if (centerView == null) {
            return;
        }
        dragHelper.abort();
        // True while frames remain; computeScroll keeps requesting them until the slide ends.
        if (dragHelper.smoothSlideViewTo(centerView, getPaddingLeft(), centerView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void resetImmediately() {
        dragHelper.abort();
        // Clears the edge states without calling the listener; the requested layout puts the
        // content back.
        offset = 0;
        stickySide = 0;
        clampSide = 0;
        requestLayout();
    }

    private void resolveChildren() {
        int count = getChildCount();
        // Child 0 is the content when no child has a match_parent width; found anew on each
        // measure.
        int centerIndex = 0;
        for (int i = 0; i < count; i++) {
            if (getChildAt(i).getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                centerIndex = i;
                break;
            }
        }
        centerView = count > 0 ? getChildAt(centerIndex) : null;
        // Only the two neighbours of the content become side views; other children are neither
        // measured nor laid out here.
        leftView = centerIndex > 0 ? getChildAt(centerIndex - 1) : null;
        rightView = centerIndex + 1 < count ? getChildAt(centerIndex + 1) : null;
    }

    private int getLeftWidth() {
        // A GONE side view counts as 0 wide, so the drag range, sticky edge and clamp leave that
        // side shut.
        return leftView == null || leftView.getVisibility() == GONE ? 0 : leftView.getMeasuredWidth();
    }

    private int getRightWidth() {
        return rightView == null || rightView.getVisibility() == GONE ? 0 : rightView.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveChildren();
        if (centerView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        measureChild(centerView, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(centerView.getMeasuredWidth() + horizontalPadding, widthMeasureSpec);
        int height = resolveSize(centerView.getMeasuredHeight() + verticalPadding, heightMeasureSpec);

        int sideHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY);
        // Side views are exactly as tall as the content area, and no wider than it.
        int sideWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.AT_MOST);
        for (View side : new View[]{leftView, rightView}) {
            if (side != null && side.getVisibility() != GONE) {
                side.measure(getChildMeasureSpec(sideWidthSpec, 0, side.getLayoutParams().width), sideHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (centerView == null) {
            return;
        }
        int top = getPaddingTop();
        int centerLeft = getPaddingLeft() + offset;
        centerView.layout(centerLeft, top, centerLeft + centerView.getMeasuredWidth(), top + centerView.getMeasuredHeight());
        layoutSides();
    }

    private void layoutSides() {
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        if (leftView != null) {
            // Placed from the content's current edges, so side views travel with it; drags call
            // this on every step.
            leftView.layout(centerView.getLeft() - leftView.getMeasuredWidth(), top, centerView.getLeft(), bottom);
        }
        if (rightView != null) {
            rightView.layout(centerView.getRight(), top, centerView.getRight() + rightView.getMeasuredWidth(), bottom);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture clears ignoreGesture, so animateReset blocks only the gesture in
            // progress.
            ignoreGesture = false;
            swipeStarted = false;
        }
        if (ignoreGesture) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ignoreGesture = false;
            swipeStarted = false;
        }
        if (!ignoreGesture) {
            dragHelper.processTouchEvent(event);
        }
        // Always true: once a gesture reaches here, the rest of it keeps coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void onOffsetChanged(int dx) {
        int leftWidth = getLeftWidth();
        int rightWidth = getRightWidth();
        boolean moveToRight = dx > 0;

        // Reported once per gesture, on the first move of a finger drag; settling moves do not
        // count.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && !swipeStarted && dx != 0) {
            swipeStarted = true;
            if (onSwipeListener != null) {
                onSwipeListener.onBeginSwipe(this, moveToRight);
            }
        }

        int newStickySide = 0;
        // Checked on every move, settling included. Example: a 200 px left view is passed at
        // offset 100; dropping below clears the side without a callback.
        if (offset > 0 && offset >= leftWidth * STICKY_RATIO) {
            newStickySide = -1;
        } else if (offset < 0 && -offset >= rightWidth * STICKY_RATIO) {
            newStickySide = 1;
        }
        if (newStickySide != stickySide) {
            stickySide = newStickySide;
            if (onSwipeListener != null && newStickySide == -1) {
                onSwipeListener.onLeftStickyEdge(this, moveToRight);
            } else if (onSwipeListener != null && newStickySide == 1) {
                onSwipeListener.onRightStickyEdge(this, moveToRight);
            }
        }

        int newClampSide = 0;
        // Example: a 200 px left view clamps at offset 200, as far as clampViewPositionHorizontal
        // lets it go.
        if (offset > 0 && offset >= leftWidth) {
            newClampSide = -1;
        } else if (offset < 0 && -offset >= rightWidth) {
            newClampSide = 1;
        }
        if (newClampSide != clampSide) {
            clampSide = newClampSide;
            // Reaching a clamp is reported; leaving it only clears clampSide, so the next full
            // opening reports again.
            if (newClampSide != 0) {
                final boolean clampToRight = newClampSide == -1;
                // Posted so the listener may reset the row without re-entering the drag helper.
                post(() -> {
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeClampReached(SwipeLayout.this, clampToRight);
                    }
                });
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (ignoreGesture || centerView == null) {
                return false;
            }
            if (child == centerView) {
                return true;
            }
            // A drag that starts on a revealed side view moves the content as well.
            dragHelper.captureChildView(centerView, pointerId);
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets ViewDragHelper start a drag over clickable children. The left
            // view counts when swiping right, since that swipe reveals it.
            return (rightSwipeEnabled ? getLeftWidth() : 0) + (leftSwipeEnabled ? getRightWidth() : 0);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Example with padding 0, a 150 px right view and a 100 px left view: left stays
            // within -150..100; a disabled direction adds 0.
            int min = getPaddingLeft() - (leftSwipeEnabled ? getRightWidth() : 0);
            int max = getPaddingLeft() + (rightSwipeEnabled ? getLeftWidth() : 0);
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Once dragging, the parent may not intercept, so a scrolling parent cannot take the
            // swipe.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView != centerView) {
                return;
            }
            offset = left - getPaddingLeft();
            layoutSides();
            onOffsetChanged(dx);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int leftWidth = getLeftWidth();
            int rightWidth = getRightWidth();
            float minVelocity = dragHelper.getMinVelocity();
            int target = 0;
            // Example with a 200 px left view: offset 120 opens without a fling; offset 60 opens
            // if flung right; offset 150 flung left closes.
            if (offset > 0 && xvel > -minVelocity
                    && (offset >= leftWidth * STICKY_RATIO || xvel > minVelocity)) {
                target = leftWidth;
            } else if (offset < 0 && xvel < minVelocity
                    && (-offset >= rightWidth * STICKY_RATIO || xvel < -minVelocity)) {
                target = -rightWidth;
            }
            // Each settle frame goes through onViewPositionChanged, so offset and the callbacks
            // stay current.
            if (dragHelper.settleCapturedViewAt(getPaddingLeft() + target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }

    /**
     * moveToRight is true when the content moves (or has moved) to the right, revealing the left
     * view.
     */
    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        /**
         * moveToRight is true for the left view's clamp. Posted, so it runs after the move that
         * reached the clamp.
         */
        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);

        /**
         * Called on entering the left sticky edge only; moveToRight is the direction of the step
         * that crossed it.
         */
        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);
    }
}
