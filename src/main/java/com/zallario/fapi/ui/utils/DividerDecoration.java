/*
 * Reserves and paints a horizontal divider under every RecyclerView item whose adapter view type
 * is 2, with no space or drawing for other types. The height is converted once from dp to whole
 * pixels in the constructor. getItemOffsets opens the gap below each matching item, and onDraw
 * fills that gap with mPaint. Both use the same view-type test, so the gap and the painted strip
 * stay in step.
 */
package com.zallario.fapi.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Solid-fill paint in the divider color, shared by every drawn divider.
     */
    private final Paint mPaint = new Paint();
    /**
     * Divider height in pixels. It is used both as the bottom offset and as the height of the
     * painted rectangle.
     */
    private int mHeightPx;

    public DividerDecoration(Context context, @ColorInt int color) {
        // Defaults to a 1dp divider.
        this(context, color, 1);
    }

    public DividerDecoration(Context context, @ColorInt int color, float heightDp) {
       mPaint.setStyle(Paint.Style.FILL);
       mPaint.setColor(color);
       // The cast truncates toward zero. For example, 1dp at density 2.625 gives 2.625 and becomes
       // 2px, while 1dp at density 0.75 becomes 0px.
       mHeightPx = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only items of view type 2 get a divider below them
        if (parent.getAdapter().getItemViewType(position) == 2) {
            // Only the bottom edge grows, so the divider sits between this item and the next,
            // starting at the item's bottom.
            outRect.set(0, 0, 0, mHeightPx);
        } else {
            // Clears any offset left from an earlier call for a recycled Rect, so items of other
            // types get no gap.
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Walks only the currently attached children. onDraw runs before the children draw, so the
        // strip sits beneath the item views.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (parent.getAdapter().getItemViewType(position) == 2) {
                float leftBorder = view.getLeft();
                // Spans the child's own left-to-right bounds and fills exactly the mHeightPx gap
                // reserved below it.
                canvas.drawRect(leftBorder, view.getBottom(), view.getRight(), view.getBottom() + mHeightPx, mPaint);
            }
        }
    }
}
