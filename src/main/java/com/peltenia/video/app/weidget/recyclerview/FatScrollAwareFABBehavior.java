/*
 * Hides a `CoordinatorLayout` floating action button while nested scrolling moves the content
 * forward, and shows it again when the scroll reverses.
 */
package com.peltenia.video.app.weidget.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FatScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    public FatScrollAwareFABBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive `dyConsumed` means the scrolling child moved toward its end. Setting
        // `INVISIBLE` directly hides the button at once and keeps its layout space.
        if(dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.setVisibility(View.INVISIBLE);
        } else if(dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // Covers both `INVISIBLE` and `GONE`; `show()` brings the button back through the
            // FloatingActionButton's own show path.
            child.show();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes) {
        // Claims the scroll only when `axes` is exactly vertical, which is needed for
        // `onNestedScroll` to be delivered. Any other value goes to the default decision.
        if (axes == ViewCompat.SCROLL_AXIS_VERTICAL) return true;
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }
}
