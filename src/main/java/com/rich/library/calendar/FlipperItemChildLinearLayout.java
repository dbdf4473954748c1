/*
 * A LinearLayout that takes all touch input for itself and turns a short tap into a call on
 * clickListener. dispatchTouchEvent stores the raw screen coordinates on ACTION_DOWN and tests
 * them against touchSlop on ACTION_UP. Because it never calls super, its child views receive no
 * touch events.
 */
package com.rich.library.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FlipperItemChildLinearLayout extends LinearLayout {
    public View.OnClickListener clickListener;

    public FlipperItemChildLinearLayout(Context context) {
        super(context);
    }

    public FlipperItemChildLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipperItemChildLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int dpToPx(float dp) {
        // Adds half a pixel and then rounds up, so at density 2 five dp gives ceil(10.5) = 11.
        return (int)Math.ceil(dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
    private float touchSlop = dpToPx(5);
    private float downX;
    private float downY;

    // Consumes every touch event and reports a click when the finger lifts close to where it went down.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float upX = ev.getRawX();
            float upY = ev.getRawY();
            // The finger must move strictly less than touchSlop on both axes; with clickListener
            // null the tap is dropped silently.
            if ((null != clickListener) && Math.abs(downX - upX) < touchSlop && Math.abs(downY - upY) < touchSlop) {
                clickListener.onClick(this);
            }
        }
        return true;
    }
}
