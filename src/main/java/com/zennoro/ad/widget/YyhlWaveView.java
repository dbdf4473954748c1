package com.zennoro.ad.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings that spread from the centre and fade out (behind an ad button). A new ring starts when the last one has
 * grown a quarter of the way; each frame a ring grows by the diffuse speed in dp. repeatCount limits the rings
 * (0 or less: no limit).
 */
public class YyhlWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> radii = new ArrayList<>();
    private final float density;
    private int diffuseSpeed = 4;
    private int repeatCount = -1;
    private int started;
    private boolean running;

    public YyhlWaveView(Context context) {
        this(context, null);
    }

    public YyhlWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDiffuseSpeed(int speed) {
        // Speeds under 1 are raised to 1 so that rings always grow and eventually reach the edge.
        diffuseSpeed = Math.max(1, speed);
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void start() {
        running = true;
        started = 0;
        radii.clear();
        invalidate();
    }

    public void stop() {
        running = false;
        radii.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float max = Math.min(getWidth(), getHeight()) / 2f;
        if (!running || max <= 0) return;
        // repeatCount 0 or less means no limit; otherwise at most repeatCount rings start after
        // each start().
        boolean mayStart = repeatCount <= 0 || started < repeatCount;
        // With max 100 px, a new ring is added once the newest one has passed 25 px.
        if (mayStart && (radii.isEmpty() || radii.get(radii.size() - 1) > max / 4)) {
            radii.add(0f);
            started++;
        }
        // The list is walked from the end so that removing a ring doesn't skip the one after it.
        for (int i = radii.size() - 1; i >= 0; i--) {
            float r = radii.get(i);
            if (r >= max) {
                radii.remove(i);
                continue;
            }
            // Alpha falls from 160 at the centre to 0 at the edge.
            paint.setAlpha((int) (160 * (1 - r / max)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
            // At speed 4 and density 2, a ring grows 2 px per frame.
            radii.set(i, r + diffuseSpeed * density / 4);
        }
        // Frames keep coming while rings remain or more may start; after the last ring of a
        // limited run, running turns off until start() is called again.
        if (!radii.isEmpty() || (repeatCount <= 0 || started < repeatCount)) {
            postInvalidateOnAnimation();
        } else {
            running = false;
        }
    }
}
