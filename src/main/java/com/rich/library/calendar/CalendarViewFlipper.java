/*
 * Holds one month page at a time and rebuilds it when the selected date changes or a swipe turns
 * the month. Once attached inside a CalendarSelectNewView, the selected-date LiveData is the
 * parent's own, so a pick made in the grid and one made by the parent reach each other. The
 * flipper observes that LiveData only while attached.
 */
package com.rich.library.calendar;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import external.device.util.common.DensityUtil2;

import java.util.Calendar;

/**
 * Shows one month ({@link ViewFlipperItemView}); a horizontal swipe turns to the next or previous
 * month, a tap on a day selects it. The selection lives in the parent
 * {@link CalendarSelectNewView#selectedDate}.
 * Modes: 1 week mode (content at the top), 2 month mode (content moved down), 3 animating.
 */
public class CalendarViewFlipper extends ViewFlipper {
    private int currentMode = 1;
    private float downX;
    private MutableLiveData<Calendar> selectedDate = new MutableLiveData<>();
    /**
     * Kept as one instance so that the observer added on attach is the one removed on detach.
     */
    private final Observer<Calendar> selectionObserver = this::showMonthOf;

    public interface OnDayClickListener {
        void onDayClick(Calendar date);
    }

    public CalendarViewFlipper(Context context) {
        super(context);
        // This first page is built before attach, while the local LiveData is still empty, so it
        // shows no selection.
        showMonth(Calendar.getInstance());
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(int mode) {
        currentMode = mode;
    }

    /** Week mode reached: keep the selected row in view. */
    public void onExpandFinished() {
        ViewFlipperItemView item = (ViewFlipperItemView) getCurrentView();
        item.calendarView.setTranslationY(-item.getFlipperTransLateY());
    }

    public void showToday() {
        selectedDate.setValue(Calendar.getInstance());
    }

    private void showMonthOf(Calendar date) {
        if (date != null) {
            showMonth(date);
        }
    }

    private void showMonth(Calendar month) {
        Calendar selected = selectedDate.getValue();
        ViewFlipperItemView item = new ViewFlipperItemView(getContext(), month);
        // A tap on a day writes to the LiveData, whose observer then rebuilds the page for that
        // day's month.
        item.bind(selected, date -> selectedDate.setValue(date));
        item.setSelectedRow(selected);
        // In week mode or while animating, the grid is moved up to the selected row; only mode 2
        // shows the whole month.
        if (currentMode != 2) {
            item.calendarView.setTranslationY(-item.getFlipperTransLateY());
        }
        removeAllViews();
        addView(item);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof CalendarSelectNewView) {
            selectedDate = ((CalendarSelectNewView) getParent()).selectedDate;
        }
        // Defaults to today, so the observer added next fires at once and rebuilds the page around
        // today.
        if (selectedDate.getValue() == null) {
            selectedDate.setValue(Calendar.getInstance());
        }
        selectedDate.observeForever(selectionObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        selectedDate.removeObserver(selectionObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get every event first, so taps on days still work; the flipper then reports
        // every touch as handled.
        super.dispatchTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            // A lift more than 50 dp from the down point turns the month: a leftward swipe
            // (negative dx) moves one month forward, a rightward one moves back. The selection is
            // left unchanged.
            if (Math.abs(dx) > DensityUtil2.dip2px(50, getContext())) {
                // Cloned so the page's own month is not changed by the add.
                Calendar month = (Calendar) ((ViewFlipperItemView) getCurrentView()).month.clone();
                month.add(Calendar.MONTH, dx < 0 ? 1 : -1);
                showMonth(month);
            }
        }
        return true;
    }
}
