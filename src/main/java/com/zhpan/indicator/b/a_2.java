/*
 * Copies IndicatorView XML attributes into an `IndicatorOptions`: the slide mode, style,
 * orientation, both slider colors, and a square indicator size derived from the slider radius.
 */
package com.zhpan.indicator.b;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.R;
import com.zhpan.indicator.attr.IndicatorOptions;
import com.zhpan.indicator.utils.IndicatorUtils;

public class a_2 {
    // Reads the IndicatorView attributes into the given options.
    public static void a(@NonNull Context context, @Nullable AttributeSet attrs,
            IndicatorOptions options) {
        // Without attributes, the options keep whatever values they already had.
        if (attrs != null) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            // Slide mode, style and orientation all default to 0 when the attribute is absent.
            int slideMode = typedArray.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
            int indicatorStyle = typedArray.getInt(R.styleable.IndicatorView_vpi_style, 0);
            int activeColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_checked_color,
                    Color.parseColor(""));
            int inactiveColor =
                    typedArray.getColor(R.styleable.IndicatorView_vpi_slider_normal_color,
                            Color.parseColor(""));
            int orientation = typedArray.getInt(R.styleable.IndicatorView_vpi_orientation, 0);
            // The radius defaults to 8 dp, converted to pixels.
            float radius = typedArray.getDimension(R.styleable.IndicatorView_vpi_slider_radius,
                    IndicatorUtils.dpToPx(8.0F));

            options.setCheckedColor(activeColor);
            options.setNormalColor(inactiveColor);
            options.setOrientation(orientation);
            options.setIndicatorStyle(indicatorStyle);
            options.setSlideMode(slideMode);
            // The size is the diameter in both directions; a radius of 8 dp gives 16 dp by 16 dp.
            options.setIndicatorSize(radius * 2, radius * 2);
            // Returns the `TypedArray` for reuse. Every value is read before this point, as the
            // array must not be touched afterward.
            typedArray.recycle();
        }
    }
}
