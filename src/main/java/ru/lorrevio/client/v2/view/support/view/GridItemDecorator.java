/*
 * Gives every grid item the same pixel spacing on its left, right and bottom sides and none on
 * top, using one dimension resource that is resolved once when the decorator is built.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecorator extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public GridItemDecorator(@NonNull Context context, @DimenRes int itemOffset) {
        mItemOffset = context.getResources().getDimensionPixelSize(itemOffset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example: an offset that resolves to 8px gives the rect (8, 0, 8, 8).
        outRect.set(mItemOffset, 0, mItemOffset, mItemOffset);
    }
}
