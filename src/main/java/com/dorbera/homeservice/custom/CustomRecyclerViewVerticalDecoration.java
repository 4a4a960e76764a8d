package com.dorbera.homeservice.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a fixed gap (in pixels) below every item of a vertical list, and the same gap above the
 * first one.
 */
public class CustomRecyclerViewVerticalDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public CustomRecyclerViewVerticalDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpaceHeight;
        }
        outRect.bottom = verticalSpaceHeight;
    }
}
