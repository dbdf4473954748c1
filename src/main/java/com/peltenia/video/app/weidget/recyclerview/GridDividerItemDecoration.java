/*
 * Spaces and optionally paints dividers between RecyclerView grid items, measured against the
 * shorter side of the display. `getItemOffsets` first stores the span count in the shared
 * `spanCount` field. It then calls `getItemSpacing`, which may shrink the item through
 * `getItemSize`; both helpers divide by that field, so they depend on it being set first. The free
 * space that remains is split into left and right insets per column, and `onDraw` paints strips in
 * those gaps when a `paint` is present.
 */
package com.peltenia.video.app.weidget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge = true;
    private boolean showLastRowDivider = true;
    private int spacing = 16;
    private int topSpacing = 16;
    private Context context;
    private Paint paint = null;
    /**
     * Overwritten on every `getItemOffsets` call. It is -1 for a layout manager that is neither
     * grid type.
     */
    int spanCount;

    public GridDividerItemDecoration(Context context, int spacing ,boolean includeEdge, boolean showLastRowDivider)
    {
        this.context = context;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.showLastRowDivider = showLastRowDivider;
    }

    private void drawDividers(Canvas canvas, RecyclerView parent)
    {
        final int childCount = parent.getChildCount();

        for (int i=0; i<childCount; i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getLeft();
            final int right = child.getRight();

            // A strip `spacing` tall, directly below the child and its bottom margin.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + spacing;
            if(paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }

            // A strip `spacing` wide, just right of the child's right margin, reaching `spacing`
            // below its bottom.
            top = child.getTop();
            bottom = child.getBottom() + spacing;
            int paramRight = child.getRight();
            final int title = params.rightMargin + paramRight;
            final int edge = spacing + title;
            if(paint != null) {
                canvas.drawRect(title, top, edge, bottom, paint);
            }
        }
    }

    /**
     * Example: a 1080x2340 display gives a width of 1080. With `includeEdge` and a spacing of 16,
     * that becomes 1048; with 3 spans it is 349, and 309 after subtracting 40. Any exception, such
     * as division by a zero `spanCount`, leaves 0.
     */
    private int getItemSize() {
        int width;
        int result = 0;
        try {
            width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            if(width > height) {
                width = height;
            }
            if(includeEdge) {
                width = width - spacing * 2;
            }
            int size = width / spanCount;
            result = size - 40;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    // Free horizontal space left by the items; resizes the item when it does not fit.
    private int getItemSpacing(View view) {
        int width;
        int result;
        int viewWidth = view.getLayoutParams().width;
        int viewHeight = view.getLayoutParams().height;
        width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        if(width > height) {
            width = height;
        }
        // Example: a 1080 px short side with 300 px items in 3 spans leaves 180 px free.
        result = width - viewWidth * spanCount;
        // `MATCH_PARENT` and `WRAP_CONTENT` are negative, so the free space cannot be computed
        // from them; the item is forced to a square of `getItemSize`.
        if(viewHeight < 0 || viewWidth < 0) {
            view.getLayoutParams().width = getItemSize();
            view.getLayoutParams().height = getItemSize();
            result = width - view.getLayoutParams().width * spanCount;
        } else {
            // With 3 spans and a spacing of 16, items shrink when 32 px or less would be left for
            // the gaps.
            if(includeEdge & result <= (spanCount-1) * spacing) {
                view.getLayoutParams().width = getItemSize();
                view.getLayoutParams().height = getItemSize();
                result = width - view.getLayoutParams().width * spanCount;
            }
        }
        return result;
    }

    private int getSpanCount2(RecyclerView recyclerView) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if(layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Example with 3 spans: positions 0 to 2 are row 1 and position 3 is row 2. Staggered grids
     * always give false.
     */
    private boolean isFirstRow(RecyclerView recyclerView, int position, int spanCount, int childCount) {
        boolean result = false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager) {
            int currentRow = position / spanCount + 1;
            result = currentRow == 1;
        } else if(layoutManager instanceof StaggeredGridLayoutManager) {

        }
        return result;
    }

    private boolean isLastRow(RecyclerView recyclerView, int position, int spanCount, int childCount) {
        boolean result = false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager) {
            int totalCount;
            // The row count is `childCount / spanCount` rounded up. Example: 7 items in 3 spans
            // make 3 rows, so position 6 (row 3) is last.
            int mod = childCount % spanCount;
            if (mod != 0) {
                totalCount = childCount / spanCount + 1;
            } else {
                totalCount = childCount / spanCount;
            }
            int currentRow = position / spanCount + 1;
            if(currentRow == totalCount) {
                result = true;
            }


        } else if(layoutManager instanceof StaggeredGridLayoutManager) {

        }
        return result;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int currentPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        spanCount = getSpanCount2(parent);
        // This is the adapter's total item count, not the number of laid-out children, so row
        // checks cover the whole data set.
        int childCount = parent.getAdapter().getItemCount();

        // May rewrite the view's layout params before the insets are computed.
        int width = getItemSpacing(view);
        int edgeWidth = 0;

        if(includeEdge) {
            edgeWidth = spacing;
        }
        // Trace with 180 px free, 3 spans and a 16 px edge: `column` is 60 and `current` is
        // (180-32)/2=74. Column index 0 gets left 16 and right 44, index 1 gets 30 and 30, and
        // index 2 gets 44 and 16. Every item's left and right insets therefore add up to `column`.
        int column = width / spanCount;
        int current = spanCount > 1 ? (width - edgeWidth * 2) / (spanCount - 1) : 0;
        int left = (current - column) * (currentPosition % spanCount) + edgeWidth;

        int topWidth = topSpacing;
        // Only the first row receives the top spacing; every other row gets 0.
        if(topWidth > 0 && isFirstRow(parent, currentPosition, spanCount, childCount)) {
            topWidth = topSpacing;
        } else {
            topWidth = 0;
        }

        int bottomWidth = spacing;
        // The last row keeps its bottom spacing unless `showLastRowDivider` is false.
        if(!showLastRowDivider && isLastRow(parent, currentPosition, spanCount, childCount)) {
            bottomWidth = 0;
        }

        outRect.set(left, topWidth, column - left, bottomWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Runs before the items are drawn, so the strips appear beneath them.
        drawDividers(c, parent);
    }
}
