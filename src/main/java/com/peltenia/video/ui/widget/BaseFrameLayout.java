/*
 * Abstract FrameLayout that, in every constructor, inflates the subclass's getLayoutId() layout
 * into itself and passes the result to initViews.
 */
package com.peltenia.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {

    public BaseFrameLayout(Context context) {
        super(context);
        inflateLayout(context);
    }

    protected abstract void initViews(View v);

    protected abstract int getLayoutId();

    private void inflateLayout(Context context) {
        // Because the layout is attached to this view, inflate returns this view itself, and
        // initViews runs before any subclass constructor body or field initializer.
        View v = inflate(getContext(), getLayoutId(), this);
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        initViews(v);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }
}
