/*
 * FrameLayout host for ad media that calls its optional ICallback.onResume whenever it becomes
 * visible again. That happens on attachment to a window, at the end of a temporary detach, and
 * when its window gains focus. As a result, onResume can run several times for a single display.
 * The callback must be set before the view is attached, or the first attach event is missed.
 */
package com.elvetor.ad.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elvetor.ad.utils.XLog;

public class YyMediaView extends FrameLayout {

    private static final String TAG = "YyMediaView";

    public interface ICallback {
        void onResume();
    }

    private ICallback mICallback;

    public void setICallback(ICallback iCallback) {
        this.mICallback = iCallback;
    }

    public YyMediaView(Context context) {
        super(context);
    }

    public YyMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YyMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        XLog.d(TAG, "onAttachedToWindow");
        // The callback is optional. A null callback is skipped in all three hooks.
        if (mICallback != null) {
            mICallback.onResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        XLog.d(TAG, "onFinishTemporaryDetach");
        if (mICallback != null) {
            mICallback.onResume();
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus triggers the callback. Losing focus does nothing beyond the
        // superclass call.
        if (hasFocus) {///当前View有焦点
            XLog.d(TAG, "onWindowFocusChanged");
            if (mICallback != null) {
                mICallback.onResume();
            }
        }
    }
}
