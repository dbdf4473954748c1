/*
 * Draws one white circle at the view's centre that grows from nothing to half the view's larger
 * side while fading from opaque to clear. A ValueAnimator that b creates feeds the progress, and c
 * cancels it and resets the view. onDraw draws nothing while no animator exists, so nothing shows
 * before b or after c.
 */
package com.peltenia.video.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Rings that spread from the centre of a button and fade out: b() starts, c() stops. */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    private int diffuseSpeed = 1;
    private int repeatCount = ValueAnimator.INFINITE;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setDiffuseSpeed(int diffuseSpeed) {
        // Held at 1 or more, which also keeps the division in b away from zero.
        this.diffuseSpeed = Math.max(1, diffuseSpeed);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void b() {
        // The running animator is cancelled first, so repeated calls never leave two animators
        // driving progress.
        c();
        // 1500 ms divided by the speed, so speed 3 gives a 500 ms ring.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500L / diffuseSpeed);
        animator.setRepeatCount(repeatCount);
        animator.addUpdateListener(a -> { progress = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    public void c() {
        if (animator != null) animator.cancel();
        animator = null;
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null) return;
        // At progress 0.25 the alpha is 191 and the radius is one eighth of the larger side.
        paint.setAlpha((int) (255 * (1 - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, progress * Math.max(getWidth(), getHeight()) / 2f, paint);
    }
}
