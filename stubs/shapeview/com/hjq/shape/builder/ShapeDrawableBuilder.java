// Stand-in for ShapeView (com.hjq.shape, not served): builds the view's background from its shape_* attributes
// (solid or gradient colour, stroke, corner radii, rectangle/oval) and from the setters callers use.
package com.hjq.shape.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShapeDrawableBuilder {
    private static final Pattern DIMEN = Pattern.compile("(-?[0-9.]+)(dip|dp|px|sp|pt|in|mm)?");
    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor = Color.TRANSPARENT;
    private Integer gradientStart, gradientEnd;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private final float[] radii = new float[4];

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) return;
        boolean any = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null || !name.startsWith("shape_")) continue;
            any = true;
            switch (name) {
                case "shape_type": case "shape": shape = (int) number(attrs, i); break;
                case "shape_solidColor": solidColor = color(attrs, i); break;
                case "shape_startColor": case "shape_solidGradientStartColor": gradientStart = color(attrs, i); break;
                case "shape_endColor": case "shape_solidGradientEndColor": gradientEnd = color(attrs, i); break;
                case "shape_strokeColor": strokeColor = color(attrs, i); break;
                case "shape_strokeWidth": case "shape_strokeSize": strokeWidth = (int) dimen(attrs, i); break;
                case "shape_radius": java.util.Arrays.fill(radii, dimen(attrs, i)); break;
                case "shape_topLeftRadius": case "shape_radiusInTopLeft": radii[0] = dimen(attrs, i); break;
                case "shape_topRightRadius": case "shape_radiusInTopRight": radii[1] = dimen(attrs, i); break;
                case "shape_bottomRightRadius": case "shape_radiusInBottomRight": radii[2] = dimen(attrs, i); break;
                case "shape_bottomLeftRadius": case "shape_radiusInBottomLeft": radii[3] = dimen(attrs, i); break;
                // Any other shape_ attribute, such as the shadow or pressed-state colours that
                // ShapeView supports, has no effect in this stub, though it still sets any and so
                // still makes the constructor put a background in.
                default: break;
            }
        }
        if (any) intoBackground();
    }

    private float number(AttributeSet attrs, int i) {
        try {
            return Float.parseFloat(attrs.getAttributeValue(i));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int color(AttributeSet attrs, int i) {
        Context context = view.getContext();
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return context.getResources().getColor(res, context.getTheme());
        try {
            return Color.parseColor(attrs.getAttributeValue(i));
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    private float dimen(AttributeSet attrs, int i) {
        Context context = view.getContext();
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return context.getResources().getDimension(res);
        String value = attrs.getAttributeValue(i);
        Matcher m = value == null ? null : DIMEN.matcher(value.trim());
        if (m == null || !m.matches()) return 0;
        String unit = m.group(2) == null ? "px" : m.group(2);
        int u = unit.startsWith("d") ? TypedValue.COMPLEX_UNIT_DIP : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP
                : unit.equals("pt") ? TypedValue.COMPLEX_UNIT_PT : unit.equals("in") ? TypedValue.COMPLEX_UNIT_IN
                : unit.equals("mm") ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(u, Float.parseFloat(m.group(1)), context.getResources().getDisplayMetrics());
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientStart = gradientEnd = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    /** Puts the built shape in as the view's background. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradientStart != null && gradientEnd != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{gradientStart, gradientEnd});
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
        view.setBackground(drawable);
    }
}
