/*
 * A list row that slides left to reveal menu views. onMeasure sizes the content child and adds up
 * the widths of the later children into menuWidth, and onLayout places them left to right, so
 * opening is just scrolling the row by up to menuWidth. The nested OnSwipeItemTouchListener, added
 * to a RecyclerView, picks the target row on ACTION_DOWN and turns a mostly horizontal move past
 * the touch slop into a drag. On release it snaps the row open or shut, and it remembers one open
 * row, closing it on the next touch elsewhere.
 */
package com.daltarix.hywuliu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的列表项：第一个子View是内容，其后的子View（如删除按钮）排在内容右侧。
 * 滑动由加到RecyclerView上的OnSwipeItemTouchListener处理。
 */
public class SwipeItemLayout extends ViewGroup {

    private ValueAnimator animator;
    /**
     * Total width of all children after the first; when it is 0 the touch listener never picks
     * this row as a target.
     */
    private int menuWidth;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        // The row's height comes from the content, and each menu child is measured to exactly that
        // height.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // An UNSPECIFIED parent spec lets a wrap_content menu take its natural width, while a
            // fixed width in its layout params is used as is.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content takes the full row width, so the menus sit past the right edge until
            // scrolled; for a 1080-wide row with one 200-wide menu, the content spans 0-1080 and
            // the menu 1080-1280.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, getMeasuredHeight());
            left += width;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A row detached mid-animation or left open comes back closed with no animator running.
        stop();
        scrollTo(0, 0);
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private void dragBy(float dx) {
        stop();
        // Clamped to [0, menuWidth]: with menuWidth 200, scrollX 180 and dx 50 gives 200.
        scrollTo((int) Math.max(0, Math.min(menuWidth, getScrollX() + dx)), 0);
    }

    private void smoothTo(int x) {
        stop();
        // Any running animation is cancelled first so two animators never drive scrollX at once;
        // this one runs 200 ms from the current scroll to x.
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }

    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        /**
         * target is the row under the current gesture; open is the row left open by the last
         * release.
         */
        private SwipeItemLayout target;
        private SwipeItemLayout open;
        private float downX, downY, lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // Rows without menus are never targets, so moves over them go to the RecyclerView
                // unchanged.
                target = child instanceof SwipeItemLayout && ((SwipeItemLayout) child).menuWidth > 0 ? (SwipeItemLayout) child : null;
                downX = lastX = e.getX();
                downY = e.getY();
                dragging = false;
                // Forgets a remembered row that was closed some other way, such as by detaching.
                if (open != null && open.getScrollX() == 0) {
                    open = null;
                }
                // 已打开的项：点在它的菜单上照常处理，点在别处则先关闭并吃掉这次触摸
                if (open != null && !(open == target && e.getX() >= open.getRight() - open.getScrollX())) {
                    open.smoothTo(0);
                    open = null;
                    target = null;
                    // Returning true takes the rest of the gesture, and the null target makes
                    // onTouchEvent ignore it, so the closing touch does nothing else.
                    return true;
                }
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && target != null && !dragging) {
                float dx = e.getX() - downX;
                // The horizontal distance must pass the touch slop and exceed the vertical
                // distance, so vertical scrolls still reach the RecyclerView.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    dragging = true;
                    // Resetting lastX here keeps the slop distance out of the first drag step.
                    lastX = e.getX();
                    // Stops ancestors above the RecyclerView from intercepting the rest of this
                    // horizontal drag.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            // Once this returns true, the RecyclerView sends the rest of the gesture to
            // onTouchEvent.
            return dragging;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (target == null) {
                return;
            }
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                // Moving the finger left gives a positive step, which scrolls the content left to
                // reveal more of the menu.
                target.dragBy(lastX - e.getX());
                lastX = e.getX();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Opens only past half the menu: with menuWidth 200, release at scrollX 120 opens
                // and at 100 closes.
                boolean toOpen = target.getScrollX() > target.menuWidth / 2;
                target.smoothTo(toOpen ? target.menuWidth : 0);
                open = toOpen ? target : null;
                target = null;
                dragging = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
