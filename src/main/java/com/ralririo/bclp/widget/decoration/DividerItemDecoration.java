/*
 * Lays out and draws divider space after every item except the last. getItemOffsets reserves the
 * space, and onDraw paints the drawable into it for each attached child. Both methods skip the
 * same positions and take their thickness from size(), so the space reserved and the divider drawn
 * always match. Any orientation other than LinearLayoutManager.VERTICAL is treated as horizontal.
 */
package com.ralririo.bclp.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable between the rows (orientation 1, vertical) or columns (0, horizontal) of a
 * list; the last item gets no divider.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        // When this is null, size() returns 0 and onDraw draws nothing.
        this.divider = ContextCompat.getDrawable(context, drawableId);
    }

    private int size() {
        if (divider == null) {
            return 0;
        }
        // Drawables with no intrinsic size report -1 (a ColorDrawable, for example), so Math.max
        // makes such dividers 1 px thick.
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return Math.max(size, 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // getItemCount() - 1 is the last index: with 5 items, positions 0 to 3 get a divider and 4
        // gets none. NO_POSITION covers views that have no adapter position at the moment.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom edge is given space, so each divider sits below its row.
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The same test as in getItemOffsets, so a divider is drawn only where space was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin and spans the list's width
                // inside its padding. Example: bottom 300, margin 8 and size 2 give bounds from
                // 308 to 310.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
