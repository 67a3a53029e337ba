package com.valtator.aipen.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels around each item of a list; only the first item gets the space above it, so
 * two rows are never twice as far apart as the list is from its top.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Rows are only space apart because each row gets only a bottom offset. For example, space
        // 8 gives 8 above the first row and 8 between rows. A view with no adapter position
        // reports -1 and gets no top.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? space : 0;
    }
}
