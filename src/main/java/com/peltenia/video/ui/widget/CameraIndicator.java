/*
 * Horizontal tab strip. setTabs turns TabItem labels into TextViews, and the first layout pass
 * places them in a row with the tab at currentIndex centered. Taps, and swipes wider than 50
 * pixels, move the selection. Children are not relaid out; a Scroller shifts the whole content so
 * the new tab's center lands where the old one was. computeScroll runs that scroll frame by frame
 * and notifies the listener when it ends. Set the tabs and the starting index before the first
 * layout.
 */
package com.peltenia.video.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 左右拖动的Indicator
 */

public class CameraIndicator extends LinearLayout {

    /**
     * selected textView 的textColor
     */
    private int selectedTextColor = 0xFFFFFFFF;
    /**
     * 普通状态 textView 的textColor
     */
    private int normalTextColor = 0xB3FFFFFF;

    /**
     * The three selected-background options count as unset at 0 or null; applySelectedStyle
     * applies drawable, then color, then resource, so a later one overrides an earlier one when
     * several are set.
     */
    private int selectedBackgroundColor;
    private Drawable selectedBackgroundDrawable;
    private int selectedBackgroundRes;

    /**
     * True from startScroll until computeScroll sees the Scroller finish; while it is set, new tab
     * changes are ignored and the end-of-scroll callback is still pending.
     */
    private boolean scrolling = false;

    public Scroller scroller;
    /**
     * 持续时间
     */
    private int duration = 300;

    /**
     * 标记LinearLayout onLayout()方法是否首次调用完成；<br/>
     * <ul>
     * <li>值为0 表示首次调用还有没完成</li>
     * <li>值大于0 表示首次布局已经完成，后续将不需要调用onLayout()方法里的代码。</li>
     * </ul>
     */
    private int laidOut = 0;

    /**
     * 普通状态下字体的大小
     */
    private float normalTextSize = 14;
    /**
     * 选中状态下字体的大小
     */
    private float selectedTextSize = 16;
    /**
     * 所有的Table数据集
     */
    private TabItem[] tabs;
    /**
     * 当前索引
     */
    private int currentIndex;

    /**
     * X of the last ACTION_DOWN, written by both onInterceptTouchEvent and onTouchEvent and
     * compared on ACTION_UP.
     */
    private float lastTouchX = 0;

    private OnTabSelectedListener selectedListener;

    public CameraIndicator(Context context) {
        this(context, null);
    }

    public void computeScroll() {
        // While the Scroller is running, each frame moves the content to its current offset and
        // invalidates to request the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            invalidate();
        } else if (scrolling) {
            scrolling = false;
            if (selectedListener != null) {
                selectedListener.onSelected(currentIndex, tabs[currentIndex]);
            }
        }
        super.computeScroll();
    }

    /**
     * 选中下一个tab
     */
    public void selectNext() {
        // getChildAt returns null past the last tab, and scrollToTab then matches no child, so
        // calling this at the end does nothing.
        View next = getChildAt(currentIndex + 1);
        scrollToTab(next);
    }

    /**
     * 获取当前索引
     */
    public int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * 选中上一个tab
     */
    public void selectPrevious() {
        View previous = getChildAt(currentIndex - 1);
        scrollToTab(previous);
    }

    /**
     * 更新选中和未选中的状态
     *
     * @param previousIndex 取消选中的位置
     * @param newIndex      新选中的位置
     */
    public final void updateTabStyles(int previousIndex, int newIndex) {
        // 未选中
        TextView tv2 = (TextView) getChildAt(previousIndex);
        // Missing children are skipped, so an out-of-range index on either side is harmless.
        if (tv2 != null) {
            tv2.setTextColor(normalTextColor);
            tv2.setScaleX(1.0f);
            tv2.setScaleY(1.0f);
            tv2.setBackground(null);
        }
        // 选中
        TextView tv = (TextView) getChildAt(newIndex);
        if (tv != null) {
            applySelectedStyle(tv);
            tv.setScaleX(1.1f);
            tv.setScaleY(1.1f);
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录按下时的坐标
            lastTouchX = event.getX();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获取松开时候的坐标
            float currentX = event.getX();
            // A horizontal move of more than 50 pixels is passed to onTouchEvent. This way a swipe
            // that began on a tab, which the clickable tab itself consumes, still changes the
            // selection. The event is not intercepted.
            if (Math.abs(lastTouchX - currentX) > 50) {
                onTouchEvent(event);
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (tabs == null || tabs.length == 0) {
            return;
        }
        // Only the first layout after setTabs positions children; later passes return without
        // laying anything out, so these positions stay fixed and all movement comes from
        // scrolling.
        if (laidOut > 0) {
            return;
        }
        laidOut++;

        final int childCount = getChildCount();
        int width = 0;
        // width is the space taken by the tabs before the current one, each counted with its left
        // and right margins.
        for (int i = 0; i < currentIndex; i++) {
            View tab = getChildAt(i);
            width += tab.getMeasuredWidth() + ((List<Integer>) getMargins(tab)).get(0)
                    + ((List<Integer>) getMargins(tab)).get(2);
        }

        for (int i = 0; i < childCount; i++) {
            View tab = getChildAt(i);
            tab.setOnClickListener(v -> onTabClick(v));

            int left = 0;
            if (i != 0) {
                View prev = getChildAt(i - 1);
                // Each later tab follows the previous one's right edge plus both adjoining
                // margins.
                left = prev.getRight() + ((List<Integer>) getMargins(prev)).get(2)
                        + ((List<Integer>) getMargins(tab)).get(0);
            } else {
                // Tab 0 starts far enough left that the current tab is centered. Example: parent
                // 1080, tabs 100 wide with 10 px margins and currentIndex 2 give width 240 and
                // left (1080 - 100) / 2 - 240 = 250, so tab 2 lands at 490..590, centered on 540.
                left = (this.getWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2 - width;
            }

            int right = left + tab.getMeasuredWidth();

            int top = ((this.getHeight() - tab.getMeasuredHeight()) / 2);

            int bottom = ((this.getHeight() + tab.getMeasuredHeight()) / 2);

            tab.layout(left, top, right, bottom);
        }

        // The initial tab gets the selected color and background here, without the 1.1 scale that
        // updateTabStyles applies on later changes.
        TextView textView = (TextView) getChildAt(currentIndex);
        applySelectedStyle(textView);
    }

    /**
     * 获取LinearLayout的四个方向的边框宽度
     *
     * @param childView 布局内的一个view
     * @return 返回该view的(left,top,right,bottom)依次排列的
     */
    private List<Integer> getMargins(View childView) {
        // The cast holds for tabs created by setTabs, which use LinearLayout.LayoutParams; callers
        // read index 0 for left and 2 for right.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
        List<Integer> margins = new ArrayList<Integer>();
        margins.add(layoutParams.leftMargin);
        margins.add(layoutParams.topMargin);
        margins.add(layoutParams.rightMargin);
        margins.add(layoutParams.bottomMargin);
        return margins;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        // A wrap-content dimension becomes the sum of child widths (margins not included) or the
        // tallest child's height; an exact or unspecified one uses the spec size, so AT_MOST width
        // with tabs 100, 120 and 80 wide measures 300.
        if ((widthMode == MeasureSpec.AT_MOST) && (heightMode == MeasureSpec.AT_MOST)) {
            int width = 0;
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                width += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
            setMeasuredDimension(width, height);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            int width = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                width += child.getMeasuredWidth();
            }
            setMeasuredDimension(width, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                height = Math.max(height, child.getMeasuredHeight());
            }
            setMeasuredDimension(widthSize, height);
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录按下时的坐标
            lastTouchX = event.getX();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获取松开时候的坐标
            float currentX = event.getX();
            // Finger moved right by more than 50 pixels: select the previous tab unless already at
            // the first; the threshold is in raw pixels, not dp.
            if (currentX - lastTouchX > 50) {
                // 往右滑动了，选中左边的
                if (currentIndex > 0) {
                    selectPrevious();
                }
            }

            // A move left of more than 50 pixels selects the next tab unless the last one is
            // current.
            if (lastTouchX - currentX > 50) {
                // 往左滑动了，选中右边的
                if (currentIndex < getChildCount() - 1) {
                    selectNext();
                }
            }
        }
        // Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }

    /**
     * Only stores the index and redraws; before the first layout it picks the centered tab, and
     * after that it neither restyles nor scrolls.
     */
    public void setCurrentIndex(int index) {
        this.currentIndex = index;
        invalidate();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared this way.
     */
    public void setOnSelectedChangedListener(OnTabSelectedListener selectedListener) {
        if (selectedListener != null) {
            this.selectedListener = selectedListener;
        }
    }

    public void setSelectedTextBackgroundColor(int color) {
        this.selectedBackgroundColor = color;
    }

    public void setSelectedTextBackgroundDrawable(Drawable drawable) {
        this.selectedBackgroundDrawable = drawable;
    }

    public void setSelectedTextBackgroundResources(int resId) {
        this.selectedBackgroundRes = resId;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setTabs(TabItem... tabs) {
        this.tabs = tabs;
        // Old tabs are removed and laidOut is reset, so the next layout pass places and centers
        // the new set; currentIndex and the scroll offset are kept.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        laidOut = 0;

        for (int i = 0; i < tabs.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(tabs[i].getText());
            textView.setTextSize(selectedTextSize);
            textView.setTextColor(normalTextColor);
            textView.setPadding(dpToPx(getContext(), 5), dpToPx(getContext(), 2), dpToPx(getContext(), 5),
                    dpToPx(getContext(), 2));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            params.rightMargin = dpToPx(getContext(), 10);
            params.leftMargin = dpToPx(getContext(), 10);
            textView.setLayoutParams(params);
            addView(textView);
        }
    }

    /**
     * dp转像素
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 滑动到view所在的TabItem位置
     */

    private void scrollToTab(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            if (view == this.getChildAt(i)) {
                if (i == currentIndex) {
                    return;
                } else if (i < currentIndex) {
                    if (scrolling)
                        return;
                    scrolling = true;
                    // Moving left, dis is the negative distance between the two tabs' centers, so
                    // the scroll puts the target's center where the current one's was.
                    int dis = -(this.getChildAt(currentIndex).getLeft() - view.getLeft() + ((this
                            .getChildAt(currentIndex).getMeasuredWidth() - view.getMeasuredWidth()) / 2));
                    scroller.startScroll(getScrollX(), 0, dis, 0, duration);
                    updateTabStyles(currentIndex, i);
                    setCurrentIndex(i);
                    invalidate();
                } else if (i > currentIndex) {
                    if (scrolling)
                        return;
                    scrolling = true;
                    // Distance between centers: current left 490 and width 100, target left 610
                    // and width 140 give 120 + (140 - 100) / 2 = 140, matching centers 540 and
                    // 680.
                    int dis = view.getLeft() - this.getChildAt(currentIndex).getLeft()
                            + ((view.getMeasuredWidth() - this.getChildAt(currentIndex).getMeasuredWidth()) / 2);
                    // The scroll starts from the present offset, so offsets accumulate across
                    // selections; styles and index change at once.
                    scroller.startScroll(getScrollX(), 0, dis, 0, duration);
                    updateTabStyles(currentIndex, i);
                    setCurrentIndex(i);
                    invalidate();
                }
            }
        }
    }

    private void applySelectedStyle(TextView textView) {
        textView.setTextColor(selectedTextColor);
        if (selectedBackgroundDrawable != null) {
            textView.setBackground(selectedBackgroundDrawable);
        }
        if (selectedBackgroundColor != 0) {
            textView.setBackgroundColor(selectedBackgroundColor);
        }
        if (selectedBackgroundRes != 0) {
            textView.setBackgroundResource(selectedBackgroundRes);
        }
    }

    private void onTabClick(View v) {
        scrollToTab(v);
    }

    public CameraIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
    }

    /**
     * Supplies only the label shown for a tab; the item is handed back to the selection listener.
     */
    public interface TabItem {
        String getText();
    }

    public interface OnTabSelectedListener {
        void onSelected(int index, TabItem item);
    }
}
