/*
 * Sets item offsets for a grid-style RecyclerView, spreading the spacing across spanCount columns
 * and adding top spacing only on the first row.
 */
package com.luck.picture.lib.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration  extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public HorizontalItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and spacing 30: position 1 is column 1, left 10, right 10; position 0
        // gets left 30, right 20; position 2 gets left 20, right 0.
        int column = position % spanCount;
        if (position == 0) {
            outRect.left = spacing - column * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
        }
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
