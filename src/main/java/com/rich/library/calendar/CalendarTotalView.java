/*
 * Stacks the header above the drag-to-reveal calendar in a vertical LinearLayout and wires the two
 * together. Each date posted to the select view's selectedDate becomes the header title, while the
 * header's today button reaches back through getParent into selectView. Both children are created
 * in the constructor, so they exist before any caller uses the public fields.
 */
package com.rich.library.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.Calendar;

/**
 * 头部视图与日历选择视图的组合
 */
public class CalendarTotalView extends LinearLayout {

    public CalendarHeaderView headerView;
    public CalendarSelectNewView selectView;

    public CalendarTotalView(Context context) {
        super(context);
        initView(context);
    }

    public CalendarTotalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarTotalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        headerView = new CalendarHeaderView(getContext());

        selectView = new CalendarSelectNewView(getContext());
        // observeForever is not tied to a lifecycle, so this observer stays registered while the
        // LiveData is reachable and receives every posted value, including null.
        selectView.selectedDate.observeForever(new Observer<Calendar>() {
            @Override
            public void onChanged(@Nullable Calendar newDate) {
                headerView.setLeftTitle(newDate);
            }
        });
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(headerView, headerParams);

        // The select view takes the height the header leaves. Its onMeasure subtracts the page top
        // height from that height to size the panel.
        LinearLayout.LayoutParams selectParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(selectView, selectParams);
    }

    /**
     * 设置日/月切换模式
     */
    public void setCalendarMode(int mode) {
        // The mode value is passed unchanged to the header's switch view.
        headerView.switchView.setCurrentMode(mode);
    }
}
