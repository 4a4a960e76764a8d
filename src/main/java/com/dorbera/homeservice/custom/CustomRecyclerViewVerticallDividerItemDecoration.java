/*
 * Reserves space plus dividerHeight below each row but the last, and paints a full-width line into
 * that space in onDraw. Both methods ask isLast, so a row gets a line exactly when it was given
 * the extra offset.
 */
package com.dorbera.homeservice.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;

/**
 * Separates the items of a vertical list with a thin line. The space (in pixels) is split evenly
 * above and below the line; the last item gets no line.
 */
public class CustomRecyclerViewVerticallDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint;
    private final int dividerHeight;

    public CustomRecyclerViewVerticallDividerItemDecoration(Context context, int space) {
        this.space = space;
        // One dp rounded, never under 1px: density 0.75 gives 1 and 3.0 gives 3.
        this.dividerHeight = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        this.paint = new Paint();
        this.paint.setColor(ContextCompat.getColor(context, R.color.decoration_divider));
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!isLast(view, parent)) {
            outRect.bottom = space + dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts past the bottom margin and follows translationY, so the line moves with an
            // animating row. It then sits space/2 into the gap: with space 16 there are 8px above
            // the line and 8px below it.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY()) + space / 2;
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // Views without an adapter position count as last, so they get neither offset nor line.
        return position == RecyclerView.NO_POSITION || position >= count - 1;
    }
}
