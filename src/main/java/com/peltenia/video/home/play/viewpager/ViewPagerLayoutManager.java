/*
 * Makes a LinearLayoutManager behave like a pager. A PagerSnapHelper is created in the constructor
 * and attached once the RecyclerView reaches the window, so each fling settles on a single item.
 * Every scroll call records its signed delta. When scrolling goes idle, the snapped item's
 * position is reported together with whether it is the last item and whether the last movement
 * went forward. The snap helper must exist before onAttachedToWindow runs, and the constructor
 * ensures that it does.
 */
package com.peltenia.video.home.play.viewpager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.video.StringResolver;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private static final String TAG = StringResolver.resolve("", "");
    private PagerSnapHelper snapHelper;

    private RecyclerView recyclerView;
    /**
     * Sign of the most recent scroll step; positive means movement toward higher positions, which
     * onScrollStateChanged reports as isNext.
     */
    private int lastScrollDelta;

    private PageSelectedListener pageListener;
    private RecyclerView.OnChildAttachStateChangeListener attachListener;


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);

        recyclerView = view;
        if (attachListener != null) {
            recyclerView.addOnChildAttachStateChangeListener(attachListener);
        }
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Any exception from finding or locating the snapped view ends up in the empty
                // catch, so that case simply sends no callback.
                try {
                    if (snapHelper == null) {
                        return;
                    }
                    View itemView = snapHelper.findSnapView(this);
                    int pos = getPosition(itemView);
                    if (pageListener != null) {
                        int childCount = getChildCount();
                        // Reported only when exactly one child is laid out, meaning the pager
                        // rests on a whole page; while a neighbour is still partly visible nothing
                        // is sent.
                        if (childCount == 1) {
                            pageListener.onPageSelected(pos, pos == getItemCount() - 1, lastScrollDelta > 0);
                        }

                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * 当Item被选中时候回调
     */
    public interface PageSelectedListener {
        void onPageSelected(int pos, boolean isLast, boolean isNext);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    protected ViewPagerLayoutManager() {
        super(null);
        snapHelper = new PagerSnapHelper();
    }
}
