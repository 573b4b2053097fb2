/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks. A GestureDetector
 * recognises the gesture, the row view under the touch point is looked up, and its adapter
 * position goes to an OnItemClickListener. Taps are reported from onInterceptTouchEvent and long
 * presses from the detector's onLongPress.
 */
package com.daltarix.hywuliu.cui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView条目的单击和长按
 */
public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true on tap-up makes onTouchEvent return true for that event, which
                // onInterceptTouchEvent reads as a finished tap.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A long press between rows finds no child and is ignored.
                if (child != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of the &&, the detector only receives events that land over a row; events over
        // empty space never reach it.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The position is RecyclerView.NO_POSITION, -1, if the child is no longer bound to an
            // adapter item.
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // It always returns false, so the event is never consumed and scrolling and child clicks
        // work as usual.
        return false;
    }
}
