/*
 * Sets a right offset of horizontalSpaceWidth on every row but the adapter's last, so space
 * appears only between items.
 */
package com.dorbera.homeservice.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a fixed gap (in pixels) after every item of a horizontal list except the last one.
 */
public class CustomRecyclerViewHorizontalDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpaceWidth;

    public CustomRecyclerViewHorizontalDecoration(int horizontalSpaceWidth) {
        this.horizontalSpaceWidth = horizontalSpaceWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // Views with no adapter position and the index count - 1 get no gap; with no adapter,
        // count is 0 and no view gets one.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = horizontalSpaceWidth;
        }
    }
}
