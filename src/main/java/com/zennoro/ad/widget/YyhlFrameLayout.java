/*
 * Base frame for views that fill themselves from a layout at construction. Every constructor
 * inflates getLayoutId() into this frame and then passes the result to initView.
 */
package com.zennoro.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class YyhlFrameLayout extends FrameLayout {
    public YyhlFrameLayout(Context context) {
        super(context);
        initialize(context);
    }

    public YyhlFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public YyhlFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // Both abstract hooks run inside this superclass constructor, before any subclass field
        // initializers, so implementations cannot rely on subclass fields being set yet.
        View layout = inflate(getContext(), getLayoutId(), this);
        layout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initView(layout);
    }

    public abstract int getLayoutId();

    /**
     * 初始化子View
     */
    public abstract void initView(View view);

    public void onDestroy() {
        removeAllViews();
    }
}
