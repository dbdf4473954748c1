/*
 * Implements a rounded button that inflates a layout holding a wave view, a text label and an
 * icon. It can animate itself with a wave, a pulsing scale or a small rotation shake. The
 * constructors read text, colour, size and an optional animation from XML attributes and start
 * that animation at once. start is the single entry for animations: it stops the previous one
 * first, hands wave playback to the wave view, and otherwise repeats shake on a timer held in
 * mAnimDisposable, which stop and onDestroy dispose.
 */
package com.zennoro.ad.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.yy.yysaf2.R;
import com.zennoro.ad.utils.YyhlColorUtils;
import com.zennoro.ad.utils.YyhlRxUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * desc   : 带动画效果的Button
 */
public class YyhlShapeAnimButton extends ShapeFrameLayout {

    public static final int ANIM_STYLE_WAVE = 1;
    public static final int ANIM_STYLE_SCALE = 2;
    public static final int ANIM_STYLE_SHAKE = 3;

    /**
     * Passed as a count to start, this takes the count <= 0 path, which repeats the shake up to
     * Integer.MAX_VALUE times.
     */
    public static final int INFINITE = -1;

    //默认波动周期
    private static final int DIFFUSE_SPEED_PERIOD = 4;

    private YyhlWaveView mWaveView;
    private TextView mTextView;
    private ImageView mImageView;
    private String mButtonText;
    private int mButtonTextColor;
    private int mButtonTextSize;

    private int mAnimStyle;
    private int mAnimCount;

    /**
     * Set at the beginning of every start call whatever the style, and cleared only by stop.
     */
    private boolean isPlaying;
    /**
     * Holds the repeating shake timer so the next start or stop can cancel it; it is null when no
     * timer runs.
     */
    private Disposable mAnimDisposable;

    public YyhlShapeAnimButton(Context context) {
        this(context, null);
    }

    public YyhlShapeAnimButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YyhlShapeAnimButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The child views are looked up before the attributes are read, so the text view can be
        // configured below.
        super(context, attrs, defStyleAttr);
        initialize(context);
        // Any exception while reading attributes is caught and dropped, leaving whatever was
        // applied before it.
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YyhlAnimButton);
            mButtonText = typedArray.getString(R.styleable.YyhlAnimButton_yyhl_button_text);
            if (mTextView != null) {
                if (!TextUtils.isEmpty(mButtonText)) {
                    mTextView.setText(mButtonText);
                }
                mButtonTextColor = typedArray.getColor(R.styleable.YyhlAnimButton_yyhl_button_text_color, getResources().getColor(R.color.color_white));
                mTextView.setTextColor(mButtonTextColor);

                // The default 12 and the attribute value are both in pixels and are applied in
                // pixel units.
                mButtonTextSize = typedArray.getDimensionPixelSize(R.styleable.YyhlAnimButton_yyhl_button_text_size, 12);
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mButtonTextSize);
            }
            mAnimStyle = typedArray.getInteger(R.styleable.YyhlAnimButton_yyhl_anim_style, 0);
            mAnimCount = typedArray.getInteger(R.styleable.YyhlAnimButton_yyhl_anim_count, 0);
            // An animation starts from XML only when both style and count are non-zero.
            if(mAnimStyle != 0 && mAnimCount != 0){
                start(mAnimStyle,mAnimCount);
            }
            typedArray.recycle();
        } catch (Exception e) {
        }
    }

    private void initialize(Context context) {
        View layout = inflate(getContext(), getLayoutId(), this);
        // inflate is given this view as root and attaches to it, so it returns this view itself.
        // The layout params therefore land on this button, and initView searches the freshly
        // inflated children.
        layout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initView(layout);
    }

    public int getLayoutId() {
        return R.layout.layout_ad_anim_button;
    }


    /**
     * 获取按钮文本
     */
    public CharSequence getText() {
        return mTextView != null ? mTextView.getText() : "";
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * 初始化子View
     */
    public void initView(View view) {
        //当前控件使用硬件加速图层
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A missing id leaves its field null, and every method that uses these fields checks for
        // null first.
        mWaveView = view.findViewById(R.id.wave_view);
        mTextView = view.findViewById(R.id.text);
        mImageView = view.findViewById(R.id.icon);
    }

    public boolean isPlaying() {
        return isPlaying;
    }


    public void onDestroy() {
        // Stops the wave and disposes the timer before removing the children, so no pending tick
        // fires after teardown.
        stop();
        removeAllViews();
    }

    public void setButtonTextColor(int textColor) {
        if (mTextView != null) {
            mTextView.setTextColor(textColor);
        }
    }

    public void setButtonTextColor(String colorStr) {
        if (mTextView != null) {
            mTextView.setTextColor(YyhlColorUtils.INSTANCE.parseColor(colorStr));
        }
    }

    public void setLoading(int style) {
        if (mImageView != null) {
            // Style 0 picks the first spinner image and any other value picks the second. Both
            // spin endlessly around the icon's centre at one turn per 1000 ms, with linear timing.
            if (style == 0) {
                mImageView.setImageResource(R.drawable.ic_reward_video_loading);
            } else {
                mImageView.setImageResource(R.drawable.ic_reward_video_loading2);
            }
            // 创建旋转动画
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.scaleCurrentDuration(1);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            mImageView.setVisibility(View.VISIBLE);
            mImageView.startAnimation(rotateAnimation);
        }
    }

    public void setText(int res) {
        if (mTextView != null) {
            mTextView.setText(res);
        }
    }

    public void setText(CharSequence text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    public void setTextColor(int color) {
        if (mTextView != null) {
            mTextView.setTextColor(color);
        }
    }

    public void setTextSize(int textSize) {
        if (mTextView != null) {
            // Unlike the XML path, which uses pixels, this reads the value as dp, e.g. 14 gives 14
            // dp scaled by screen density.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }

    }

    public void setTextType(int typeface) {
        if (mTextView != null) {
            // Takes a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC.
            mTextView.setTypeface(Typeface.defaultFromStyle(typeface));
        }
    }

    /**
     * 开始抖动动画
     */
    public void shake(int style) {
        Animation animation = null;
        // CycleInterpolator(4) swings the interpolated value between -1 and 1 four times. The
        // button therefore pulses between 95% and 105% about its centre within the 2000 ms run.
        if (style == ANIM_STYLE_SCALE) {
            clearAnimation();
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(2000);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setInterpolator(new CycleInterpolator(4));
            animation = scaleAnimation;
        } else if (style == ANIM_STYLE_SHAKE) {
            // Below API 23 the shake style shows nothing, while the timer started by start keeps
            // ticking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            clearAnimation();
            // Rotates about the centre between -10 and +10 degrees, two full swings in 500 ms
            // through CycleInterpolator(2).
            RotateAnimation rotateAnimation = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(500);
            rotateAnimation.setRepeatMode(Animation.REVERSE);
            rotateAnimation.setInterpolator(new CycleInterpolator(2));
            animation = rotateAnimation;
        }

        // Any other style leaves animation null and sets nothing. setAnimation attaches the
        // animation to this view rather than calling startAnimation.
        if (animation != null) {
            setAnimation(animation);
        }
    }

    /**
     * 展现激励视频tag标签
     */
    public void showRewardVideoTag() {
        if (mImageView != null) {
            mImageView.setVisibility(View.VISIBLE);
            // Clears the spinner rotation that setLoading may have left on the icon before
            // swapping in the play image.
            mImageView.clearAnimation();
            mImageView.setImageResource(R.drawable.img_ad_reward_video_play);
        }
    }

    /**
     * @param type  波动或抖动
     * @param count 动画/波动播放个数
     */
    public void start(int type, int count) {
        start(type, count, DIFFUSE_SPEED_PERIOD);
    }

    /**
     * @param type  波动或抖动
     * @param count 动画/波动播放个数
     * @param speed 波动时的速度，周期
     */
    public void start(int type, int count, int speed) {
        // Stopping first keeps only one wave run or timer alive at a time.
        stop();
        isPlaying = true;
        // Without a wave view, a wave request falls into the shake branch, where shake ignores
        // style 1 but the timer still runs.
        if (mWaveView != null && type == ANIM_STYLE_WAVE) {
            mWaveView.setVisibility(View.VISIBLE);
            mWaveView.setDiffuseSpeed(speed);
            mWaveView.start();
            mWaveView.setRepeatCount(count);
        } else {
            shake(type);
            // The first shake runs at once, so the timer gets count - 1: count 3 passes 2, and a
            // count of 0 or below passes Integer.MAX_VALUE. Only ticks with a non-zero value shake
            // again, and errors are only logged.
            mAnimDisposable = YyhlRxUtils.countDown(1, count > 0 ? count - 1 : Integer.MAX_VALUE, TimeUnit.SECONDS).subscribe(t -> {
                if (t != 0) {
                    shake(type);
                }
            }, t -> LogUtils.e("countDown error"));
        }
    }

    public void startTask(int type, int count) {
        // Same as the two-argument start, using the default wave period.
        start(type, count, DIFFUSE_SPEED_PERIOD);
    }


    /**
     * Can be called repeatedly: the wave view is stopped each time, and the disposable is nulled
     * after being disposed.
     */
    public void stop() {
        if (mWaveView != null) {
            mWaveView.stop();
        }
        if(mAnimDisposable != null){
            mAnimDisposable.dispose();
            mAnimDisposable = null;
        }
        isPlaying = false;
    }

}
