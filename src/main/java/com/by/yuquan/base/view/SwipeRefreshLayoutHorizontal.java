/*
 * Records where each gesture goes down and stops intercepting once a move has gone further
 * sideways than vertically. That choice holds for the rest of the gesture, until the next down
 * resets it.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A SwipeRefreshLayout that leaves a mainly horizontal drag to its children.
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A tie goes to the parent: a move of 30 sideways and 30 down is not horizontal,
                // while 200 sideways and 100 down is, as SearchTest checks.
                if (horizontalDrag || Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY)) {
                    horizontalDrag = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
