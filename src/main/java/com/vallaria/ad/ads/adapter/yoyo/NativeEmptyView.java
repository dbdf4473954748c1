/*
 * Watches an ad view from a zero-height helper view added inside it, and reports through a single
 * EmptyViewCalback when the ad is first seen on screen, when the helper attaches or detaches, and
 * when window focus changes. After setNeedCheckingShow(true), a main-looper Handler polls: the
 * first check runs 200 ms after start and later ones every second. A check passes when the ad view
 * and each ancestor are shown with alpha above 0.8 and more than 30% of its measured area is
 * visible. Attach and detach events start or stop the polling, and the first pass turns checking
 * off.
 */
package com.vallaria.ad.ads.adapter.yoyo;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.AppUtils;
import java.util.concurrent.atomic.AtomicBoolean;

public class NativeEmptyView extends View {

    private final Context mContext;
    private final View iAdListener;
    private EmptyViewCalback mCallback;
    /**
     * Starts true so the first attach is reported; attachedToWindow flips it to false and
     * detachedFromWindow back to true, so the two callbacks alternate and a repeated attach or
     * detach is never reported twice.
     */
    private final AtomicBoolean mAtomicBoolean = new AtomicBoolean(true);
    //是否需要检测广告显示
    private boolean mIsNeedCheckingShow;
    private long mAttachedTime;
    private final float MIN_SHOW_AREA = 0.3f;
    private final String TAG = "NativeEmptyView";
    private final long MIN_SHOW_TIME = 200L;
    private final int MSG_CHECK_AD_SHOW = 1;
    private final int MSG_CHECK_DETACHED = 2;
    private boolean mIsCheckAdShow;
    private boolean mIsDetachedFromWindow;

    private int DP_40 = 0;

    public NativeEmptyView(Context context, View iAdListener) {
        super(context);
        mContext = context;
        this.iAdListener = iAdListener;
        // Zero height keeps the helper from taking vertical space in the container it is added to.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0));
    }

    private void attachedToWindow() {
        if (mAtomicBoolean.getAndSet(false)) {
            if (mCallback != null) {
                mCallback.onAttachedToWindow();
            }
        }
    }

    /**
     * Queues a poll chain only when checking is wanted and none is running, so repeated attach or
     * focus events do not stack polls; the first check waits MIN_SHOW_TIME.
     */
    private void checkAdShow() {
        if (mIsNeedCheckingShow && !mIsCheckAdShow) {
            mIsCheckAdShow = true;
            mHandler.removeMessages(MSG_CHECK_AD_SHOW);
            mHandler.sendEmptyMessageDelayed(MSG_CHECK_AD_SHOW, MIN_SHOW_TIME);
        }
    }

    private void detachedFromWindow() {
        if (!mAtomicBoolean.getAndSet(true)) {
            if (mCallback != null) {
                mCallback.onDetachedFromWindow();
            }
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHECK_AD_SHOW:
                    if (mIsCheckAdShow && !mIsDetachedFromWindow) {
                        if (isAdShow(iAdListener)) {
                            stopCheckAdShow();
                            // Clearing the need flag makes onAdShow fire once: a later attach or
                            // focus gain will not restart polling until setNeedCheckingShow(true)
                            // is called again.
                            mIsNeedCheckingShow = false;
                            if (mCallback != null) {
                                mCallback.onAdShow(iAdListener);
                            }
                        } else {
                            // Not visible yet: check again in one second, for as long as the view
                            // stays attached.
                            mHandler.sendEmptyMessageDelayed(MSG_CHECK_AD_SHOW, 1000);
                        }
                    } else {
                        mIsCheckAdShow = false;
                    }
                    break;
                case MSG_CHECK_DETACHED:
                    // Checking only turns back on once the ad has left the screen and AppUtils.isAppForeground()
                    // holds; until then it keeps polling every second.
                    if (!isAdShow(iAdListener) && AppUtils.isAppForeground()) {
                        //父容器View不可见
                        if (!mIsDetachedFromWindow) {
                            setNeedCheckingShow(true);
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(MSG_CHECK_DETACHED, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private boolean isAdShow(View view) {
        boolean result = false;
        if (view != null) {
            result = isVisibility(view) && !isViewCovered(view);
        }
        return result;
    }

    private boolean isShowSpaceEnough(View view) {
        boolean result = false;
        if (view != null) {
            if (DP_40 <= 0) {
                DP_40 = SizeUtils.dp2px(40.0F);
            }
            if (view.getWidth() >= DP_40 && view.getHeight() >= DP_40) {
                result = true;
            }
        }
        return result;
    }

    private boolean isViewCovered(View view) {
        Rect currentViewRect = new Rect();
        //判断是否移出屏幕
        boolean partVisible = view.getGlobalVisibleRect(currentViewRect);
        if (!partVisible) {
            return true;
        }

        long totalViewArea = (long) view.getMeasuredHeight() * view.getMeasuredWidth();
        long displayArea = ((long) currentViewRect.height()) * currentViewRect.width();
        // The division truncates before the multiply: a 1000×500 view has 500000 px and a
        // threshold of 5000×30 = 150000, so a visible 1000×150 strip (150000) still counts as
        // covered while 1000×151 does not.
        return !(displayArea > (totalViewArea / 100) * 30);
    }

    private boolean isVisibility(View view) {
        // isShown already requires every ancestor to be VISIBLE; the climb through parents adds
        // the alpha test, so any ancestor with alpha 0.8 or less hides the ad. The climb stops at
        // the first parent that is not a View.
        if (view == null || !view.isShown()) return false;
        boolean result = view.getVisibility() == VISIBLE && view.getAlpha() > 0.8f;
        if (!result) return false;
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof View) return isVisibility((View) parent);
        return true;
    }

    private void stopCheckAdShow() {
        if (mIsCheckAdShow) {
            mHandler.removeCallbacksAndMessages(null);
            mIsCheckAdShow = false;
        }
    }

    /**
     * addCallback and setCallback both replace the one stored callback; only the last one set is
     * called.
     */
    public void addCallback(EmptyViewCalback callback) {
        mCallback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedTime = System.currentTimeMillis();
        mIsDetachedFromWindow = false;
        checkAdShow();
        attachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (iAdListener == null || !iAdListener.isShown()) {
            mIsDetachedFromWindow = true;
            stopCheckAdShow();
            detachedFromWindow();
        } else {
            // While the ad view is still shown, a detach less than 50 ms after attaching is
            // ignored: the state stays attached and polling goes on.
            if (Math.abs(mAttachedTime - System.currentTimeMillis()) >= 50) {
                mIsDetachedFromWindow = true;
                stopCheckAdShow();
                detachedFromWindow();
            }
        }
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        // Undoes onStartTemporaryDetach: clears the detached flag, restarts polling if still
        // needed and reports attach again through the atomic flag.
        mIsDetachedFromWindow = false;
        checkAdShow();
        attachedToWindow();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        mIsDetachedFromWindow = true;
        stopCheckAdShow();
        detachedFromWindow();
    }

    private boolean mIsWindowFocus = true;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        mIsWindowFocus = hasWindowFocus;
        // Regaining focus restarts polling if checking is still needed; losing focus does not stop
        // it.
        if (hasWindowFocus) {
            checkAdShow();
        }
        if (mCallback != null) {
            mCallback.onWindowFocusChanged(hasWindowFocus);
        }
    }

    public void setNeedCheckingShow(boolean isNeedCheckingShow) {
        mIsNeedCheckingShow = isNeedCheckingShow;
        // Acts only when the wanted state differs from the running state, so repeated calls queue
        // no extra polls.
        if (!isNeedCheckingShow && mIsCheckAdShow) {
            stopCheckAdShow();
        } else if (isNeedCheckingShow && !mIsCheckAdShow) {
            checkAdShow();
        }
    }

    public void setCallback(EmptyViewCalback callback) {
        this.mCallback = callback;
    }

    public interface EmptyViewCalback {
        void onAdShow(View adView);

        void onAttachedToWindow();

        void onDetachedFromWindow();

        void onWindowFocusChanged(boolean hasWindowFocus);
    }
}
