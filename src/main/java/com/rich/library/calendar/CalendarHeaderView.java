/*
 * Builds a fixed-height calendar header that sizes and places its own children by hand rather than
 * through RelativeLayout rules: a month title on the left, a switch view and a circular "今" button
 * on the right, and a thin divider along the bottom. onMeasure gives every child a fixed dp size
 * and onLayout positions them from those measured sizes, so the two methods must change together.
 * Tapping the button reaches the enclosing CalendarTotalView and asks its select view to jump to
 * today. setLeftTitle is how the title is refreshed.
 */
package com.rich.library.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import external.device.util.common.DensityUtil2;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日历头部：年月标题、"今"按钮和日/月切换视图
 */
public class CalendarHeaderView extends RelativeLayout {
    public TextView titleView;
    private View dividerView;
    /**
     * Formats the title as a four-digit year and a zero-padded two-digit month followed by the
     * literal 年 and 月 characters, using the default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
    public CalendarSwitchView switchView;
    public TextView todayView;

    public CalendarHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public CalendarHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The four children are added without layout params or rules because onMeasure and onLayout
     * position them explicitly.
     */
    private void initView(Context context) {
        setBackgroundColor(getContext().getResources().getColor(R.color.day_mode_background_color1_ffffff));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(getResources().getColor(R.color.day_mode_text_color1_333333));
        titleView.setGravity(Gravity.CENTER);
        addView(titleView);

        dividerView = new View(getContext());
        dividerView.setBackgroundColor(getResources().getColor(R.color.day_mode_divide_line_color_e6e6e6));
        addView(dividerView);

        switchView = new CalendarSwitchView(getContext());
        addView(switchView);

        todayView = new TextView(getContext());
        todayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        todayView.setTextColor(getContext().getResources().getColor(R.color.day_mode_theme_color_1478f0));
        todayView.setGravity(Gravity.CENTER);
        todayView.setText("今");
        todayView.setBackground(getContext().getResources().getDrawable(R.drawable.global_drawable_circle_todayt));
        addView(todayView);
        todayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header must sit directly inside a CalendarTotalView: for any other parent
                // the cast throws ClassCastException, so the tap never reaches a select view.
                CalendarTotalView parent = (CalendarTotalView) getParent();
                parent.selectView.goToToday();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The title is pinned 15dp from the left. The switch is pinned 15dp from the right, and
        // the today button sits a further 15dp to its left. For example, with a 1080px width, a
        // 45px margin, a 252px switch and an 84px button, the switch spans 783 to 1035 and the
        // button spans 654 to 738.
        int margin15 = DensityUtil2.dip2px(15, getContext());
        titleView.layout(
                margin15, 0,
                margin15 + titleView.getMeasuredWidth(), titleView.getMeasuredHeight()
        );

        // The divider spans the full width at the very bottom, inside the 15dp strip below the
        // 28dp row.
        dividerView.layout(
                0, this.getMeasuredHeight() - dividerView.getMeasuredHeight(),
                this.getMeasuredWidth(), getMeasuredHeight()
        );
        int switchLeft = this.getMeasuredWidth() - margin15 - switchView.getMeasuredWidth();
        switchView.layout(
                switchLeft, 0,
                switchLeft + switchView.getMeasuredWidth(), switchView.getMeasuredHeight()
        );
        int todayLeft = this.getMeasuredWidth() - margin15 - switchView.getMeasuredWidth()
                - margin15 - todayView.getMeasuredWidth();
        todayView.layout(
                todayLeft, 0, todayLeft + todayView.getMeasuredWidth(), todayView.getMeasuredHeight()
        );

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // RelativeLayout's own pass runs first. The explicit measure calls below then replace each
        // child's size, and setMeasuredDimension replaces this view's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The title, the switch and the square today button all share this 28dp row height. The
        // header adds 15dp below the row, and the 0.5dp divider sits in that strip.
        int height = DensityUtil2.dip2px(28, getContext());
        titleView.measure(
                MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
        dividerView.measure(
                MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(DensityUtil2.dip2px(0.5f, getContext()), MeasureSpec.EXACTLY)
        );
        switchView.measure(
                MeasureSpec.makeMeasureSpec(DensityUtil2.dip2px(84, getContext()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
        todayView.measure(
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
        setMeasuredDimension(sizeWidth, height + DensityUtil2.dip2px(15, getContext()));
    }

    /**
     * Callers must pass a non-null Calendar, and only its year and month appear in the title.
     */
    public void setLeftTitle(Calendar selectDate) {
        titleView.setText(dateFormat.format(selectDate.getTime()));
    }
}
