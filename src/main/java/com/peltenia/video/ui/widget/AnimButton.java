/*
 * Inflated button widget that draws attention with one of three effects: a wave drawn by a child
 * WaveView (type 1), a pulsing scale (type 2) or a shake rotation (type 3). startWave first stops
 * whatever ran before. It then either configures the wave view, or plays the view animation once
 * and schedules replays every three seconds through an RxJava timer whose Disposable stopAnimation
 * releases. The constructor reads text styling, type and repeat count from XML attributes and may
 * start the loop at once. setLoading separately spins an icon.
 */
package com.peltenia.video.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;
import com.peltenia.video.utils.RxTimer;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 功能: wave
 */
public class AnimButton extends BaseFrameLayout {

    /**
     * Assigned in initViews, which the superclass constructor calls before this class's
     * constructor body runs; these fields must stay without initializers, or Java would reset them
     * to null after inflation.
     */
    private WaveView waveView;
    private ImageView iconView;
    private TextView textView;
    private Disposable timerSubscription;

    private boolean running;

    private String defaultText;
    private int textColor;
    private int textSize;
    private int animationType;
    private int repeatCount;


    public AnimButton(Context context) {
        this(context, null);
    }

    /**
     * The value 0 is skipped because startWave already plays the animation once right before
     * subscribing.
     */
    private void onTimerTick(int type, Long integer) throws Exception {
        if (integer == 0) {
            return;
        }
        playAnimation(type);
    }

    @Override
    protected void initViews(View v) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        waveView = v.findViewById(R.id.wave_view);
        textView = v.findViewById(com.kwad.sdk.R.id.text);
        iconView = v.findViewById(com.kwad.sdk.R.id.icon);
    }

    /**
     * 开始动画
     */
    public void playAnimation(int type) {
        if (type == 2) {
            // 缩放
            clearAnimation();
            // CycleInterpolator(4) drives the 1.0 to 1.05 range with a sine, so over 2000 ms the
            // view scales between 0.95 and 1.05 four times around its center.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(2000);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setInterpolator(new CycleInterpolator(4f));
            setAnimation(scaleAnimation);

        } else if (type == 3) {

            if (Build.VERSION.SDK_INT >= 23) {
                // 摇晃动画
                clearAnimation();
                // With CycleInterpolator(2) the angle follows a sine, swinging between -10 and 10
                // degrees twice in 500 ms; below API 23, type 3 does nothing.
                RotateAnimation shakeAnimation = new RotateAnimation(0f, 10f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                shakeAnimation.setDuration(500);
                shakeAnimation.setRepeatMode(Animation.REVERSE);
                shakeAnimation.setInterpolator(new CycleInterpolator(2f));
                setAnimation(shakeAnimation);
            }
        }
    }

    /**
     * 循环动画
     *
     * @param type  风格
     * @param times 循环次数
     */
    public void startAnimationLoop(int type, int times) {
        // A fixed diffuse speed of 6 is passed on; only the wave path uses it.
        startWave(type,times,6);
    }

    /**
     * 获取动画按钮的TextView
     */
    public TextView getTextView() {
        return textView;
    }

    /**
     * 启动动画开关
     *
     * @param repeatCount 动画重复次数
     */
    public void startWave(int type, int repeatCount, int diffuseSpeed) {
        // Stopping first disposes any earlier timer, so two loops never replay at the same time.
        stopAnimation();
        running = true;
        if (waveView != null&&type==1) {
            waveView.setVisibility(View.VISIBLE);
            waveView.setDiffuseSpeed(diffuseSpeed);
            waveView.b();
            waveView.setRepeatCount(repeatCount);
        } else {
            playAnimation(type);
            // One play has already happened, so the timer gets one fewer: repeatCount 3 is passed
            // as 2, while 0 or a negative count becomes Integer.MAX_VALUE, an effectively endless
            // loop.
            timerSubscription = RxTimer.countdown(3L, repeatCount > 0 ? (repeatCount - 1) : Integer.MAX_VALUE, TimeUnit.SECONDS)
                    .subscribe(integer -> onTimerTick(type, integer), throwable -> LogUtils.e(StringResolver.resolve("", "")));
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (waveView != null) {
            waveView.c();
        }
        if (timerSubscription != null) {
            timerSubscription.dispose();
            timerSubscription = null;
        }

        running = false;
    }

    /**
     * 设置加载中icon
     *
     * @param type 0：白色，1：黑色
     */
    public void setLoading(int type) {
        if (iconView != null) {
            // Type 0 picks the first loading image and any other value picks the second; the icon
            // then spins a full turn around its center every 1000 ms, at constant speed and
            // without end.
            iconView.setImageResource(type == 0 ? R.mipmap.ic_reward_video_loading : R.mipmap.ic_reward_video_loading2);
            //动画
            RotateAnimation go2 =
                    new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            go2.setRepeatCount(Animation.INFINITE);
            go2.scaleCurrentDuration(1);
            go2.setDuration(1000);
            go2.setInterpolator(new LinearInterpolator());
            iconView.setVisibility(VISIBLE);
            iconView.startAnimation(go2);
        }
    }

    public void setText(int textRes) {
        if (textView != null) {
            textView.setText(textRes);
        }
    }

    public void setText(String textString) {
        if (textView != null) {
            textView.setText(textString);
        }
    }

    public void setTextColor(int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public AnimButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, com.peltenia.video.R.styleable.AnimButton);

            // Styleable entries are read by index: 2 is the text, 3 the color (default white), 4
            // the size in pixels (default 12), 1 the animation type and 0 the repeat count.
            defaultText = a.getString(2);
            // Color and size are applied only when a text attribute is present.
            if (!TextUtils.isEmpty(defaultText) && textView != null) {
                textView.setText(defaultText);
                textColor = a.getColor(3, getResources().getColor(com.kwad.sdk.R.color.white));
                textView.setTextColor(textColor);
                textSize = a.getDimensionPixelSize(4, 12);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            animationType = a.getInteger(1, 0);
            repeatCount = a.getInteger(0, 0);
            // The loop starts automatically only when both type and count are nonzero.
            if (animationType != 0 && repeatCount != 0) {
                startAnimationLoop(animationType, repeatCount);
            }

            a.recycle();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_anim_button;
    }

}
