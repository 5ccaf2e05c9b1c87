/*
 * Sets even gaps between the cells of a grid, splitting each gap between the two neighbouring
 * items by their column. For example, with spanCount 3 and spacing 30 and edges included, columns
 * 0, 1 and 2 get left/right of 30/10, 20/20 and 10/30. Every inner gap is then 10+20=30, and the
 * outer edges are also 30. Without edges the left/right values are 0/20, 10/10 and 20/0.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Integer division: the left share shrinks by spacing/spanCount per column, so a
            // column's right plus the next column's left always sums to spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing here, because every row already gets bottom
            // spacing below.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, spacing goes above each row except the first, so nothing is added at
            // the top or bottom of the grid.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
