/*
 * Adds a fixed gap of `space` to the left, right and bottom of every item in a RecyclerView grid,
 * and no gap on top.
 */
package com.lantavio.dssjhutoubao.ui.adapter.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridRec extends RecyclerView.ItemDecoration {

    public int space;

    public GridRec(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Both branches set top to 0, so the first item gets no top gap either, and vertical
        // spacing between rows comes only from the bottom offset.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top =0;
        }
    }

}
