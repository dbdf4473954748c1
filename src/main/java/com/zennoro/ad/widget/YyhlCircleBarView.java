package com.zennoro.ad.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Round skip button of a splash ad: a ring that fills up over a countdown. setProgressNum starts the fill; the
 * animation (getAnim) ends when the countdown is over.
 */
public class YyhlCircleBarView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float barWidth;
    private float targetProgress = 100f;
    private float progress;
    private final Animation anim;

    public YyhlCircleBarView(Context context) {
        this(context, null);
    }

    public YyhlCircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The ring's stroke is 2 dp: 6 px on a screen of density 3.
        barWidth = 2 * density;
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0x66000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(barWidth);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // interpolatedTime runs linearly from 0 to 1, so with a target of 100 over 5000 ms
                // the ring is half full at 2500 ms.
                progress = interpolatedTime * targetProgress;
                invalidate();
            }
        };
        anim.setInterpolator(new LinearInterpolator());
    }

    /** The countdown animation; its end means the time is up. */
    public Animation getAnim() {
        return anim;
    }

    /** Fills the ring to progressNum (of 100) over durationMs and starts the countdown. */
    public void setProgressNum(float progressNum, int durationMs) {
        // The target is set before the animation starts, so the first frame already scales by it.
        targetProgress = progressNum;
        anim.setDuration(durationMs);
        startAnimation(anim);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is drawn in the top-left square of the shorter side: a 100×60 px view gets a 60
        // px ring.
        float size = Math.min(getWidth(), getHeight());
        float half = barWidth / 2;
        // The oval is inset by half the stroke so the ring's outer edge isn't clipped at the
        // view's bounds.
        oval.set(half, half, size - half, size - half);
        canvas.drawCircle(size / 2, size / 2, size / 2, bgPaint);
        // The sweep starts at twelve o'clock (-90°) and runs clockwise: progress 25 gives 90°.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);
        // ascent is negative, so this offset puts the middle of the text at the circle's centre.
        float y = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText("跳过", size / 2, y, textPaint);
    }
}
