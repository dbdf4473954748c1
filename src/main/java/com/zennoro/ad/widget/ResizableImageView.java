/*
 * Measures an image view so its height follows its width at the picture's aspect ratio. Without a
 * drawable of positive intrinsic width it uses a ratio set through setSize instead, and otherwise
 * measures normally.
 */
package com.zennoro.ad.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.hjq.shape.view.ShapeImageView;

/**
 * desc   : 能够自适应宽高的ImageView
 */
@SuppressLint("AppCompatCustomView")
public class ResizableImageView extends ShapeImageView {

    /**
     * 模拟宽高
     */
    public int mWidth;
    public int mHeight;

    public ResizableImageView(Context context) {
        this(context,null);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果已经设置了图片并且图片有宽度和高度，一切照常
        final Drawable drawable = getDrawable();
        // Width is taken from the spec as given and the height is rounded up, e.g. width 1080 with
        // a 400x300 drawable gives 810, and width 1000 with a 333x100 drawable gives ceil(300.3) =
        // 301.
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() /
                    (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else if (mWidth > 0 && mHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.ceil((float) width * (float) mHeight /
                    (float) mWidth);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置模拟宽高，根据该宽高去自适应布局
     */
    public void setSize(int width, int height){
        // Non-positive values are ignored, so any earlier pair is kept. Nothing requests a layout
        // here, so the ratio applies at the next measure pass.
        if(width > 0 && height > 0) {
            this.mWidth = width;
            this.mHeight = height;
        }
    }

}
