/*
 * Slides its first child down from above the top edge and over its second child, driven either by
 * a ValueAnimator (openPane, closePane) or by a vertical drag. Both paths funnel into
 * setSlideOffset, which clamps the offset, moves the pane and reports onPanelSlide.
 * dispatchSettled reports onPanelOpened or onPanelClosed only when the settled state differs from
 * the last one. Touch handling records each down in onDown, starts a drag once vertical movement
 * passes the touch slop, and on release settle picks an end from the fling velocity or from the
 * nearer end. drawChild paints the scrim over the content after the content is drawn.
 */
package ru.raldeno.fallgamlet.fitness.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout of two children: the first is the pane, the second the content. While closed the pane
 * waits above the top edge; opening slides it down over the content, which is dimmed in step
 * with the slide. A vertical drag moves the pane only while dragging is allowed (see
 * {@link #setCanDrag(boolean)}); a tap on the dimmed content closes the pane.
 * <p>
 * The slide offset runs from 0 (closed) to 1 (open, the whole pane shown).
 */
public class VerticalSlidingPaneLayout extends ViewGroup {

    /**
     * onPanelSlide fires on every change of the offset; onPanelOpened and onPanelClosed fire only
     * when dispatchSettled sees a new settled state.
     */
    public interface PanelSlideListener {
        void onPanelSlide(@NonNull View panel, float slideOffset);

        void onPanelOpened(@NonNull View panel);

        void onPanelClosed(@NonNull View panel);
    }

    /**
     * Its top byte is the largest scrim alpha, scaled by slideOffset in drawChild: at an offset of
     * 0.5 the alpha becomes round(0x66 * 0.5) = 51.
     */
    private static final int SCRIM_COLOR = 0x66000000;
    /**
     * Duration of a slide across the full range; shorter slides scale linearly, so going from 0.6
     * to 1 takes 100 ms.
     */
    private static final long MAX_SLIDE_DURATION = 250;
    /**
     * Converted to pixels per second in the constructor; at a density of 2 this is 800 px/s.
     */
    private static final int MIN_FLING_VELOCITY_DP = 400;

    private static final int STATE_CLOSED = 0;
    private static final int STATE_OPEN = 1;
    /**
     * MOVING is set whenever the offset lies strictly between the ends, so the next arrival at
     * either end is reported again.
     */
    private static final int STATE_MOVING = 2;

    private final Paint scrimPaint = new Paint();
    private final int touchSlop;
    private final float minFlingVelocity;

    private float slideOffset = 0f;
    /**
     * Starts as closed, so a closePane before any opening reports nothing.
     */
    private int settledState = STATE_CLOSED;
    private boolean canDrag = true;
    @Nullable
    private PanelSlideListener panelSlideListener;

    @Nullable
    private ValueAnimator animator;
    /**
     * Kept so onDetachedFromWindow can jump straight to the end a running slide was heading for.
     */
    private float animationTarget;
    @Nullable
    private VelocityTracker velocityTracker;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float downX;
    private float downY;
    /**
     * dragStartY and dragStartOffset are the finger position and offset a drag is measured from;
     * both are reset when another pointer takes over.
     */
    private float dragStartY;
    private float dragStartOffset;
    private boolean dragging;
    /**
     * True when the down landed on the dimmed content below the pane; such a gesture is
     * intercepted so a tap can close the pane.
     */
    private boolean downOnContent;

    public VerticalSlidingPaneLayout(Context context) {
        this(context, null);
    }

    public VerticalSlidingPaneLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSlidingPaneLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minFlingVelocity = MIN_FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density;
        // The pane is drawn (and takes touches) over the content although it is the first child.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setPanelSlideListener(@Nullable PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /**
     * Allows or forbids moving the pane by a drag; openPane and closePane work either way.
     */
    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
        if (!canDrag && dragging) {
            // A drag cut short this way settles with no velocity, so the nearer end wins.
            settle(0f);
        }
    }

    public void openPane() {
        animateTo(1f);
    }

    public void closePane() {
        animateTo(0f);
    }

    @Nullable
    private View getPane() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Nullable
    private View getContent() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Swaps only the first two drawing positions, so the content (child 1) is drawn first and
        // the pane on top; any further children keep their own order.
        if (childCount < 2 || drawingPosition > 1) return drawingPosition;
        return 1 - drawingPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both children are measured against the same specs, and the layout takes the larger width
        // and height plus padding.
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(
                resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View pane = getPane();
        if (pane != null && pane.getVisibility() != GONE) {
            // The pane's top comes from the current offset, so a relayout keeps it where the slide
            // left it.
            int paneTop = getPaneTop(pane.getMeasuredHeight(), slideOffset);
            pane.layout(left, paneTop, left + pane.getMeasuredWidth(), paneTop + pane.getMeasuredHeight());
        }
    }

    private int getPaneTop(int paneHeight, float offset) {
        // With no top padding and a pane 300 px high, offset 0 gives -300 (hidden above), 0.5
        // gives -150 and 1 gives 0.
        return getPaddingTop() - paneHeight + Math.round(paneHeight * offset);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Drawn right after the content and before the pane, so the scrim darkens only the
        // content.
        if (child == getContent() && slideOffset > 0f) {
            int alpha = Math.round((SCRIM_COLOR >>> 24) * slideOffset);
            scrimPaint.setColor((alpha << 24) | (SCRIM_COLOR & 0xffffff));
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), scrimPaint);
        }
        return result;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Jumps to the end of a running slide without telling the listener, whose views may be
        // gone by now.
        if (animator != null) {
            // The field is cleared first and the listeners removed, so the cancel neither
            // dispatches a settled state nor clears another animator.
            ValueAnimator running = animator;
            animator = null;
            running.removeAllListeners();
            running.removeAllUpdateListeners();
            running.cancel();
            setSlideOffsetSilently(animationTarget);
            // The state is set directly rather than through dispatchSettled, so the listener is
            // not called.
            settledState = animationTarget >= 1f ? STATE_OPEN : STATE_CLOSED;
        }
        super.onDetachedFromWindow();
    }

    // region slide

    private void animateTo(final float target) {
        // Cancelling first makes a running slide's cancel flag stop it from reporting its old
        // target.
        cancelAnimation();
        final View pane = getPane();
        // Without a laid-out, attached pane there is nothing to animate.
        if (pane == null || pane.getHeight() == 0 || !isAttachedToWindow()) {
            // Not laid out yet: the state applies at once and onLayout places the pane.
            if (slideOffset != target) {
                setSlideOffset(target);
                requestLayout();
            }
            // Called even when the offset was already at the target, so a state that differs from
            // the reported one is still announced.
            dispatchSettled(target);
            return;
        }
        // Nothing to animate; only the settled state may still need reporting.
        if (slideOffset == target) {
            dispatchSettled(target);
            return;
        }
        ValueAnimator slide = ValueAnimator.ofFloat(slideOffset, target);
        slide.setDuration((long) (MAX_SLIDE_DURATION * Math.abs(target - slideOffset)));
        slide.setInterpolator(new DecelerateInterpolator());
        slide.addUpdateListener(animation -> setSlideOffset((Float) animation.getAnimatedValue()));
        slide.addListener(new AnimatorListenerAdapter() {
            // Set by a cancel, which is also followed by onAnimationEnd; it keeps a cancelled
            // slide from reporting the target it never reached.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The check keeps a newer animator, started after this one was cancelled, from
                // being cleared.
                if (animator == animation) animator = null;
                if (!canceled) dispatchSettled(target);
            }
        });
        animator = slide;
        animationTarget = target;
        slide.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    private void setSlideOffsetSilently(float offset) {
        // Clamped to 0..1, so drags past either end stop there.
        slideOffset = Math.max(0f, Math.min(1f, offset));
        View pane = getPane();
        if (pane != null) {
            // Moves the pane by the difference to its target top without a new layout pass; the
            // laid-out height is used, so an unmeasured pane does not move.
            pane.offsetTopAndBottom(getPaneTop(pane.getHeight(), slideOffset) - pane.getTop());
        }
        invalidate();
    }

    private void setSlideOffset(float offset) {
        float old = slideOffset;
        setSlideOffsetSilently(offset);
        // No change, no callback: repeated values from a drag or animation are dropped.
        if (old == slideOffset) return;
        if (slideOffset > 0f && slideOffset < 1f) settledState = STATE_MOVING;
        View pane = getPane();
        if (panelSlideListener != null && pane != null) {
            panelSlideListener.onPanelSlide(pane, slideOffset);
        }
    }

    private void dispatchSettled(float target) {
        // Any target of 1 or more counts as open, everything else as closed.
        int state = target >= 1f ? STATE_OPEN : STATE_CLOSED;
        if (settledState == state) return;
        settledState = state;
        View pane = getPane();
        if (panelSlideListener == null || pane == null) return;
        if (state == STATE_OPEN) {
            panelSlideListener.onPanelOpened(pane);
        } else {
            panelSlideListener.onPanelClosed(pane);
        }
    }

    // endregion

    // region touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View pane = getPane();
        if (pane == null) return false;
        // Every down starts from a clean touch state, since onDown calls resetTouch first.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) onDown(ev, pane);
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A running animator means the pane is mid-slide.
                if (animator != null && canDrag) {
                    // Catching the pane in the middle of a slide continues as a drag.
                    startDrag(ev.getY());
                    return true;
                }
                // The dimmed content takes no touches while the pane is (partly) open.
                return downOnContent;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canDrag) checkDragStart(ev);
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                return false;
            default:
                // Other actions, such as a second pointer going down, keep the current decision.
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View pane = getPane();
        if (pane == null) return false;
        // A down seen here after onInterceptTouchEvent took it is already recorded.
        boolean intercepted = dragging || downOnContent;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !intercepted) onDown(ev, pane);
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN || !intercepted) trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taking the down keeps the gesture coming here; with dragging forbidden and the
                // touch off the content, it passes on.
                return canDrag || downOnContent;
            case MotionEvent.ACTION_MOVE: {
                if (!dragging && canDrag) checkDragStart(ev);
                int index = ev.findPointerIndex(activePointerId);
                if (dragging && index >= 0 && pane.getHeight() > 0) {
                    // Offset from the drag start: with a 400 px pane, a start offset of 0 and the
                    // finger 100 px lower, the offset becomes 0.25.
                    float offset = dragStartOffset + (ev.getY(index) - dragStartY) / pane.getHeight();
                    setSlideOffset(offset);
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = ev.getActionIndex();
                if (ev.getPointerId(index) == activePointerId) {
                    // Another finger takes over the drag from where the pane is now.
                    int newIndex = index == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                    dragStartY = ev.getY(newIndex);
                    dragStartOffset = slideOffset;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging && velocityTracker != null) {
                    // Velocity in pixels per second, matching minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    settle(velocityTracker.getYVelocity(activePointerId));
                } else if (downOnContent && ev.getY() >= pane.getBottom()) {
                    closePane();
                }
                resetTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag has no usable velocity, so the nearer end wins.
                if (dragging) settle(0f);
                resetTouch();
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        // Created lazily and recycled in resetTouch, so each gesture starts with a fresh tracker.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void onDown(MotionEvent ev, View pane) {
        resetTouch();
        activePointerId = ev.getPointerId(0);
        downX = ev.getX();
        downY = ev.getY();
        // Only true while the pane is at least partly open and the down is below its bottom edge.
        downOnContent = slideOffset > 0f && ev.getY() >= pane.getBottom();
    }

    private void checkDragStart(MotionEvent ev) {
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0) return;
        float dx = Math.abs(ev.getX(index) - downX);
        float dy = Math.abs(ev.getY(index) - downY);
        // With a slop of 16, dx 5 and dy 20 start a drag; dx 25 and dy 20 do not, since the
        // movement is mostly sideways.
        if (dy > touchSlop && dy > dx) {
            startDrag(ev.getY(index));
        }
    }

    private void startDrag(float y) {
        // Catching the pane keeps its current offset; the cancel reports no settled state.
        cancelAnimation();
        dragging = true;
        dragStartY = y;
        dragStartOffset = slideOffset;
        ViewParent parent = getParent();
        // Keeps a scrolling parent from taking the rest of the gesture.
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Ends a drag: a fling decides the direction, otherwise the nearer end wins.
     */
    private void settle(float velocityY) {
        dragging = false;
        boolean open;
        // Positive y velocity is downward, the opening direction.
        if (velocityY > minFlingVelocity) {
            open = true;
        } else if (velocityY < -minFlingVelocity) {
            open = false;
        } else {
            // Without a fling, an offset of 0.6 opens and 0.4 closes.
            open = slideOffset > 0.5f;
        }
        if (open) openPane();
        else closePane();
    }

    private void resetTouch() {
        dragging = false;
        downOnContent = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // endregion
}
