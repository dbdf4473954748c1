// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex, not served): a material
// BottomNavigationView with the shifting-mode, animation, label-size and current-item setters callers use.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Without animation the selected item no longer moves sideways. */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (!enable) setItemHorizontalTranslationEnabled(false);
        return this;
    }

    /** Shifting mode shows only the selected item's label; off shows every label. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_SELECTED : NavigationBarView.LABEL_VISIBILITY_LABELED);
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    public BottomNavigationViewEx setTextSize(float sp) {
        setSmallTextSize(sp);
        return setLargeTextSize(sp);
    }

    /** Label size of the selected item. */
    public BottomNavigationViewEx setLargeTextSize(float sp) {
        for (List<TextView> labels : labels()) if (labels.size() > 1) labels.get(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** Label size of the other items. */
    public BottomNavigationViewEx setSmallTextSize(float sp) {
        for (List<TextView> labels : labels()) if (!labels.isEmpty()) labels.get(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public BottomNavigationViewEx setCurrentItem(int index) {
        if (index >= 0 && index < getMenu().size()) setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }

    /** The small and large label of each item view, in that order. */
    private List<List<TextView>> labels() {
        List<List<TextView>> result = new ArrayList<>();
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) return result;
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            List<TextView> labels = new ArrayList<>();
            collect(menuView.getChildAt(i), labels);
            result.add(labels);
        }
        return result;
    }

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
