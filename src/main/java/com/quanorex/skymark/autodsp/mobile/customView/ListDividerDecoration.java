/*
 * Draws one-line dividers between the children of a RecyclerView that uses a LinearLayoutManager
 * and reserves room for them. getItemOffsets adds dividerSize to the right of each item in
 * VERTICAL mode, or below it otherwise. onDraw then paints a rectangle in that space: a vertical
 * bar right of each child, or a horizontal bar under each child. Setters change colour, thickness,
 * the dp-based top offset and whether the last item's line is drawn, and they take effect on the
 * next layout or draw pass.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.quanorex.skymark.autodsp.mobile.util.DensityUtil;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Insets in pixels that trim the ends of each divider; they stay zero unless set.
     */
    private int leftOffset = 0;
    private int rightOffset = 0;
    private int topOffset = 0;
    private int bottomOffset = 0;
    private Paint dividerPaint;
    private float dividerSize;
    private int orientation;

    /**
     * drawBottomEdge is false by default, so the line after the final item is left out when the
     * list's last child is the last visible position.
     */
    private boolean drawTopEdge = true, drawInnerEdge = true, drawBottomEdge = false;

    private Context context;

    public ListDividerDecoration(Context context, int orientation) {
        setOrientation(orientation);

        dividerPaint = new Paint();
        // Opaque grey by default; setDividerColor replaces it.
        dividerPaint.setARGB(255, 182, 182, 182);

        dividerSize = 1.0f;

        this.context = context;
    }

    public void setDrawBottomEdge(boolean drawBottomEdge) {
        this.drawBottomEdge = drawBottomEdge;
    }

    /**
     * onDraw and getItemOffsets test only for VERTICAL, so any other value behaves as HORIZONTAL.
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayout.VERTICAL && orientation != LinearLayout.HORIZONTAL) {
            this.orientation = LinearLayout.HORIZONTAL;
        }
        this.orientation = orientation;
    }

    /**
     * Converts dp to pixels with the context from the constructor, so callers pass dp; it returns
     * this to allow chaining.
     */
    public ListDividerDecoration setTopOffset(int topOffset) {
        this.topOffset = DensityUtil.dp2px(context, topOffset);
        return this;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    /**
     * Thickness in raw pixels, not converted from dp; getItemOffsets truncates it, so 1.5 reserves
     * 1 px while drawing 1.5 px.
     */
    public void setDividerSize(float v) {
        dividerSize = v;
    }

    /**
     * Returns null for any other layout manager; both draw methods then draw nothing, although
     * getItemOffsets still reserves space.
     */
    private LinearLayoutManager getLinearLayoutManager(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            return (LinearLayoutManager) parent.getLayoutManager();
        }
        return null;
    }

    // 按方向绘制分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The drawing happens under the children, so the line is only visible in the gap that
        // getItemOffsets reserved.
        if (orientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        LinearLayoutManager layoutManager = getLinearLayoutManager(parent);
        if (layoutManager == null) {
            return;
        }

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // The bar runs the parent's full padded height, trimmed by the top and bottom offsets
            // and the child's margins.
            float top = parent.getPaddingTop() + topOffset
                    + params.topMargin;
            float bottom = parent.getHeight() - bottomOffset
                    - parent.getPaddingBottom() - params.bottomMargin;
            // It starts just past the child's right edge and margin, inside the right offset
            // reserved for that child.
            float left = child.getRight() + params.rightMargin;
            float right = left + dividerSize;

            if (i == 0 && firstVisibleItem == 0 && !drawTopEdge) {
                c.drawRect(0, 0, 0, 0, dividerPaint);
            }
            if (i == 1 && firstVisibleItem == 0 && !drawInnerEdge) {
                c.drawRect(0, 0, 0, 0, dividerPaint);
            }
            if (i == 0 && firstVisibleItem == 1 && !drawInnerEdge) {
                c.drawRect(0, 0, 0, 0, dividerPaint);
            }

            // The last child index is compared with an adapter position. For example, with 5 items
            // all on screen, childCount 5 and lastVisibleItem 4 match, and the last line is
            // skipped. When positions 3 to 7 are shown, 7 is not 4, and the line is drawn.
            if (i == childCount - 1 && lastVisibleItem == (childCount - 1) && !drawBottomEdge) {
                continue;
            }
            c.drawRect(left, top, right, bottom, dividerPaint);

        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        LinearLayoutManager layoutManager = getLinearLayoutManager(parent);
        if (layoutManager == null) {
            return;
        }

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line spans the parent's padded width less the side offsets and the child's
            // horizontal margins.
            int left = parent.getPaddingLeft() + leftOffset
                    + params.leftMargin;
            int right = parent.getWidth() - rightOffset
                    - parent.getPaddingRight() - params.rightMargin;

            // It sits directly under the child's bottom margin, in the bottom offset reserved for
            // each item.
            float top = params.bottomMargin + child.getBottom();
            float bottom = top + dividerSize;

            if (i == 0 && firstVisibleItem == 0 && !drawTopEdge) {
                c.drawRect(0, 0, 0, 0, dividerPaint);
            }
            if (i == 1 && firstVisibleItem == 0 && !drawInnerEdge) {
                c.drawRect(0, 0, 0, 0, dividerPaint);
            }
            if (i == 0 && firstVisibleItem == 1 && !drawInnerEdge) {
                c.drawRect(0, 0, 0, 0, dividerPaint);
            }

            if (i == childCount - 1 && (childCount - 1) == lastVisibleItem && !drawBottomEdge) {
                continue;
            }
            c.drawRect(left, top, right, bottom, dividerPaint);

        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // set() overwrites whatever the superclass put in outRect, so each item gets exactly one
        // divider's thickness on one side.
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, (int) dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, (int) dividerSize);
        }
    }
}
