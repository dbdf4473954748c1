/*
 * Implements a drag-to-reveal calendar. A flipper of calendar pages sits at the top, and a content
 * panel with a drag handle over its top edge is laid over the flipper's lower part. A vertical
 * drag that starts on the visible flipper moves the panel and handle down between 0 and the
 * current page's maxTranslateY. At the same time it shifts that page's calendarView between minus
 * its flipper offset and 0, in proportion to the drag. On release the panel snaps fully up or
 * fully down by animation. dispatchTouchEvent routes every gesture itself, and the flipper's mode
 * (1 panel up, 2 panel down, 3 animating) is shared state that gates touch handling.
 */
package com.rich.library.calendar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import external.device.util.common.DensityUtil2;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

public class CalendarSelectNewView extends RelativeLayout {
    private CalendarViewFlipper viewFlipper;
    private FrameLayout contentLayout;
    private LinearLayout handleLayout;

    /**
     * Only one snap animation runs at a time: each expand or collapse cancels the running set
     * before replacing it.
     */
    private AnimatorSet animatorSet;
    /**
     * The down coordinates and starting translations are captured on ACTION_DOWN, so every later
     * move and release is measured from where the gesture began.
     */
    private float downY;
    private float downX;
    /**
     * This is decided once, on the first ACTION_MOVE, and kept for the rest of the gesture.
     */
    private boolean isVerticalSwipe;//是否为垂直滑动
    private boolean isTouchingFlipper;
    private boolean isFirstMove;
    private float startContentTranslationY;
    private float startFlipperTranslationY;
    private int TOUCH_TARGET_FLIPPER = 1;
    private int TOUCH_TARGET_CONTENT = 2;
    /**
     * Holds which child claimed the gesture on ACTION_DOWN, and -1 means neither. Move and up
     * events not claimed by the flipper fall back to hit-testing the content panel.
     */
    private int touchTarget = -1;
    //角度阈值
    private final float angleThreshold = 45;

    /**
     * CalendarTotalView observes this and shows each posted date as the header title.
     */
    public MutableLiveData<Calendar> selectedDate = new MutableLiveData<>();

    public CalendarSelectNewView(Context context) {
        super(context);
        initViews(context);
    }

    public CalendarSelectNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CalendarSelectNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Classifies the gesture by the rounded angle, in degrees, between the finger's displacement
     * and the horizontal, computed as asin(dy / distance). Anything above 45 counts as vertical,
     * whether upward or downward. For example, dx 30 and dy 40 give a distance of 50 and asin(0.8)
     * of about 53 degrees, so the gesture is vertical. With no displacement the ratio is NaN,
     * Math.round gives 0, and the result is false.
     */
    private boolean isVerticalGesture(MotionEvent ev) {
        float upY = ev.getY();
        float upX = ev.getX();
        float offsetY = Math.abs(upY - downY);
        float offsetX = Math.abs(upX - downX);
        double value = Math.sqrt(offsetX * offsetX + offsetY * offsetY);
        int angle = Math.round((float) (Math.asin(offsetY / value) / Math.PI * 180));
        int disX = Math.round((float) (Math.asin(offsetX / value) / Math.PI * 180));
        //垂直
        boolean isVerticalTouch = angle > angleThreshold;
        if (upY < downY && isVerticalTouch) {
            return true;
        } else if (upY > downY && isVerticalTouch) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds 0.5 and then rounds up, so at density 3 the 40dp threshold becomes ceil(120.5) = 121px.
     * All the 40dp snap thresholds go through this method and share this rounding.
     */
    private int dpToPx(float value) {
        return (int) Math.ceil(value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Animates the panel and handle back to translationY 0 and the current page's calendarView up
     * to minus its flipper offset. The motion is linear, and its duration is proportional to the
     * remaining distance: with maxTranslateY 600 and the panel at 300, it lasts 150 ms.
     * isSmoothExpand only decides whether the flipper is told onExpandFinished at the end.
     */
    private void animateExpand(boolean isSmoothExpand) {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        ViewFlipperItemView currentView = (ViewFlipperItemView) viewFlipper.getCurrentView();
        int maxTranslateY = currentView.getMaxTranslateY();
        float currentTranslateY = contentLayout.getTranslationY();
        float duration = Math.abs(currentTranslateY) * 300 / maxTranslateY;
        ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", currentTranslateY, 0);
        ObjectAnimator handleAnimator = ObjectAnimator.ofFloat(handleLayout, "translationY",
                currentTranslateY, 0);
        //flipper 向上移动
        int flipperTransLateY = currentView.getFlipperTransLateY();
        float currentTranslationY = currentView.calendarView.getTranslationY();
        ObjectAnimator flipperAnimator = ObjectAnimator.ofFloat(currentView.calendarView,
                "translationY", currentTranslationY, -flipperTransLateY);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(contentAnimator, handleAnimator, flipperAnimator);
        animatorSet.setDuration((long) duration);
        animatorSet.setInterpolator(new LinearInterpolator());
        // Mode 3 is set on start, so dispatchTouchEvent swallows input during the run. On end, the
        // mode follows the handle's final offset. A cancelled set still reaches onAnimationEnd, so
        // an interrupted run leaves mode 1 or 2 before the next run sets 3.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //模式 1: 内容区在顶部 2: 内容区已下移 3: 动画中
                if (handleLayout.getTranslationY() != 0f) {
                    viewFlipper.setCurrentMode(2);
                } else {
                    viewFlipper.setCurrentMode(1);
                }
                // onExpandFinished fires only when the panel actually reached the top and the
                // caller asked for it. An interrupted run ends with the handle offset and mode 2,
                // so it does not trigger it.
                if (viewFlipper.getCurrentMode() == 1 && isSmoothExpand) {
                    viewFlipper.onExpandFinished();
                }
                ((ViewFlipperItemView) viewFlipper.getCurrentView()).onTranslateFinished();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                viewFlipper.setCurrentMode(3);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Add order sets drawing order: the flipper is at the bottom, then the panel, then the handle
     * over the panel's top edge.
     */
    private void initViews(Context context) {
        viewFlipper = new CalendarViewFlipper(context);
        addView(viewFlipper);

        contentLayout = new FrameLayout(getContext());
        contentLayout.setBackgroundColor(Color.RED);
        // The 20dp top padding keeps the panel's children clear of the 20dp handle strip laid over
        // the same top edge.
        contentLayout.setPadding(0, dpToPx(20), 0, 0);
        addView(contentLayout);

        //拖动手柄
        handleLayout = new LinearLayout(getContext());
        handleLayout.setBackgroundColor(getResources().getColor(R.color.day_mode_background_color1_ffffff));
        handleLayout.setGravity(Gravity.CENTER);
        View handleView = new View(getContext());
        // The visible grip is a 30dp by 4dp bar centred in the handle strip.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtil2.dip2px(30, getContext()), DensityUtil2.dip2px(4, getContext()));
        handleView.setBackground(getContext().getResources().getDrawable(R.drawable.global_drawable_calendar_handle_bg));
        handleLayout.addView(handleView, layoutParams);
        addView(handleLayout);
    }

    /**
     * Positions are recomputed from the values captured at ACTION_DOWN rather than added step by
     * step, so repeated moves do not drift. The panel offset is clamped to 0..maxTranslateY. The
     * calendar offset moves by flipperTransLateY/maxTranslateY of the drag and is clamped to
     * -flipperTransLateY..0. For example, with max 600 and offset 200, a drag of +300 from panel 0
     * and calendar -200 gives panel 300 and calendar -100.
     */
    private void handleDrag(MotionEvent event) {
        float upY = event.getY();
        float deltaY = upY - downY;
        ViewFlipperItemView currentView = (ViewFlipperItemView) viewFlipper.getCurrentView();
        int maxTranslateY = currentView.getMaxTranslateY();
        int flipperTransLateY = currentView.getFlipperTransLateY();
        float targetTranslateY = startContentTranslationY + deltaY;
        //targetTranslateY 只能是 0~maxTranslateY
        if (targetTranslateY > maxTranslateY) {
            targetTranslateY = maxTranslateY;
        } else if (targetTranslateY < 0) {
            targetTranslateY = 0;
        }
        contentLayout.setTranslationY(targetTranslateY);
        handleLayout.setTranslationY(targetTranslateY);

        float targetTy = startFlipperTranslationY + flipperTransLateY * deltaY / maxTranslateY;
        if (targetTy < -flipperTransLateY) {
            targetTy = -flipperTransLateY;
        } else if (targetTy > 0) {
            targetTy = 0;
        }
        currentView.calendarView.setTranslationY(targetTy);
    }

    /**
     * Replaces normal ViewGroup dispatch. The target chosen on ACTION_DOWN decides where later
     * events go, and events are forwarded by calling a child's dispatchTouchEvent directly, with
     * coordinates left in this view's space.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (viewFlipper.getCurrentMode() == 3) {
            //flipper 处于动画中，事件拦截
            return true;
        }
        // Each gesture resets its state here. The flipper is hit-tested before the panel, so it
        // wins any point where both tests pass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isVerticalSwipe = false;
            isFirstMove = true;
            touchTarget = -1;
            downX = event.getX();
            downY = event.getY();
            ViewFlipperItemView currentView = (ViewFlipperItemView) viewFlipper.getCurrentView();
            startContentTranslationY = contentLayout.getTranslationY();
            startFlipperTranslationY = currentView.calendarView.getTranslationY();
            int actionIndex = event.getActionIndex();
            float actionX = event.getX(actionIndex);
            float actionY = event.getY(actionIndex);
            try {
                boolean isTouchingContent = isPointInView(actionX, actionY, contentLayout);
                isTouchingFlipper = isPointInView(actionX, actionY, viewFlipper);
                if (isTouchingFlipper) {
                    touchTarget = TOUCH_TARGET_FLIPPER;
                    return viewFlipper.dispatchTouchEvent(event);
                }
                if (isTouchingContent) {
                    // A tap on the panel while it is pulled down (mode 2) is consumed and slides
                    // the panel back to the top instead of reaching the panel's children.
                    if (viewFlipper.getCurrentMode() == 2) {
                        touchTarget = TOUCH_TARGET_CONTENT;
                        settleAfterDrag();
                        return true;
                    }
                    return contentLayout.dispatchTouchEvent(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Touches in neither area, and touches whose hit test throws, are still consumed so
            // the gesture stays with this view.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The direction is judged from the first move only, so a gesture that later turns
            // keeps its first classification.
            if (isFirstMove) {
                isVerticalSwipe = isVerticalGesture(event);
                isFirstMove = false;
            }
            if (touchTarget == TOUCH_TARGET_FLIPPER) {
                if (isVerticalSwipe) {
                    handleDrag(event);
                    return true;
                } else {
                    return viewFlipper.dispatchTouchEvent(event);
                }
            } else {
                // Gestures not claimed by the flipper go to the panel only while the finger is
                // inside it. Returning false otherwise reports the move as unhandled.
                boolean touchingContent = isPointInView(event.getX(), event.getY(), contentLayout);
                if (touchingContent) {
                    return contentLayout.dispatchTouchEvent(event);
                } else {
                    return false;
                }
            }
        } else {
            //up、cancel 等
            if (touchTarget == TOUCH_TARGET_FLIPPER) {
                // A 40dp travel decides the snap. A downward pull of at least 40dp collapses the
                // panel fully down, and a shorter one returns it to the top. An upward push of at
                // least 40dp expands with onExpandFinished, and a shorter one sends the panel back
                // down. A release exactly at the start point starts no animation.
                if (isVerticalSwipe) {
                    float upY = event.getY();
                    float deltaY = upY - downY;
                    if (deltaY > 0) {
                        if (deltaY >= dpToPx(40)) {
                            animateCollapse();
                        } else {
                            animateExpand(false);
                        }
                    } else if (deltaY < 0) {
                        if (Math.abs(deltaY) >= dpToPx(40)) {
                            animateExpand(true);
                        } else {
                            animateCollapse();
                        }
                    }
                    return true;
                } else {
                    return viewFlipper.dispatchTouchEvent(event);
                }
            } else {
                boolean touchingContent = isPointInView(event.getX(), event.getY(), contentLayout);
                if (touchingContent) {
                    return contentLayout.dispatchTouchEvent(event);
                } else {
                    // Releases outside the panel are consumed, unlike moves outside it, which
                    // return false.
                    return true;
                }
            }
        }
    }

    /**
     * Both branches slide the panel to the top. The 40dp offset only decides whether the flipper
     * gets onExpandFinished afterwards: for example, a 300px offset at density 3 exceeds 121px, so
     * it does.
     */
    public void settleAfterDrag() {
        float translationY = contentLayout.getTranslationY();
        if (translationY > dpToPx(40)) {
            animateExpand(true);
        } else {
            animateExpand(false);
        }
    }

    /**
     * 判断一个坐标是否在指定 View 内
     */
    public boolean isPointInView(float x, float y, View view) {
        // Tests in this view's coordinates. The panel test shifts the panel's bounds by its
        // current translation and skips the handle strip at its top. The flipper test counts only
        // the part not covered by the panel, ending maxTranslateY minus the translation above the
        // flipper's bottom. For example, with a flipper bottom of 1200 and maxTranslateY 600, it
        // accepts y below 600 with the panel up and y below 1200 with the panel fully down. Any
        // other view yields false.
        if (view == contentLayout) {
            //需要加上translationY
            boolean b = x >= view.getLeft() &&
                    y >= view.getTop() + contentLayout.getTranslationY() + handleLayout.getMeasuredHeight() &&
                    x < view.getRight() &&
                    y < view.getBottom() + contentLayout.getTranslationY();
            return b;
        } else if (view == viewFlipper) {
            ViewFlipperItemView currentView = (ViewFlipperItemView) viewFlipper.getCurrentView();
            return x >= view.getLeft() && y >= view.getTop() &&
                    x < view.getRight() && y < view.getBottom() - (currentView.getMaxTranslateY() - contentLayout.getTranslationY());
        } else {
            return false;
        }
    }


    /**
     * Mirrors animateExpand: the panel and handle go to maxTranslateY and the calendarView back to
     * 0, over a time proportional to the distance left. For example, from 150 with max 600, the
     * run lasts 225 ms. The end listener only updates the mode and notifies the page, and it never
     * calls onExpandFinished.
     */
    public void animateCollapse() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        ViewFlipperItemView currentView = (ViewFlipperItemView) viewFlipper.getCurrentView();
        int maxTranslateY = currentView.getMaxTranslateY();
        float currentTranslateY = contentLayout.getTranslationY();
        float duration = Math.abs(maxTranslateY - currentTranslateY) * 300 / maxTranslateY;
        //collapse
        ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", currentTranslateY, maxTranslateY);
        ObjectAnimator handleAnimator = ObjectAnimator.ofFloat(handleLayout, "translationY",
                currentTranslateY, maxTranslateY);
        //flipper 向下移动
        float currentTranslationY = currentView.calendarView.getTranslationY();
        ObjectAnimator flipperAnimator = ObjectAnimator.ofFloat(currentView.calendarView,
                "translationY", currentTranslationY, 0);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(contentAnimator, handleAnimator, flipperAnimator);
        animatorSet.setDuration((long) duration);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (handleLayout.getTranslationY() != 0f) {
                    viewFlipper.setCurrentMode(2);
                } else {
                    viewFlipper.setCurrentMode(1);
                }
                ((ViewFlipperItemView) viewFlipper.getCurrentView()).onTranslateFinished();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                viewFlipper.setCurrentMode(3);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Reached from the header's today button through CalendarTotalView.
     */
    public void goToToday() {
        viewFlipper.showToday();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The panel and handle share one top, the current page's top height, so the handle covers
        // the panel's padding. Dragging then shifts both through translation, which needs no new
        // layout pass.
        ViewFlipperItemView currentView = (ViewFlipperItemView) viewFlipper.getCurrentView();
        viewFlipper.layout(
                0, 0,
                viewFlipper.getMeasuredWidth(), viewFlipper.getMeasuredHeight()
        );
        contentLayout.layout(
                0, currentView.getTopHeight(),
                contentLayout.getMeasuredWidth(), currentView.getTopHeight() + contentLayout.getMeasuredHeight()
        );
        handleLayout.layout(
                0, currentView.getTopHeight(),
                handleLayout.getMeasuredWidth(), currentView.getTopHeight() + handleLayout.getMeasuredHeight()
        );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The flipper is always 400dp tall whatever height is given. The panel gets the height
        // below the current page's top height, so an 1800px total with a 300px top height leaves
        // 1500px.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        viewFlipper.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dpToPx(400), MeasureSpec.EXACTLY));
        handleLayout.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dpToPx(20), MeasureSpec.EXACTLY));
        contentLayout.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height -
                ((ViewFlipperItemView) viewFlipper.getCurrentView()).getTopHeight(),
                MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }
}
