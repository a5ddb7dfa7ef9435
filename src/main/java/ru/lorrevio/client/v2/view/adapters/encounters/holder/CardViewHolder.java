/*
 * Base class for encounters card holders. It registers itself as its root view's tag and keeps the
 * context and a usable card size, which subclasses use when they fill their views in bind.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem;

public abstract class CardViewHolder {
    public Context context;
    public View rootView;
    public int mRecommendedWidth;
    public int mRecommendedHeight;

    public CardViewHolder(View rootView, int recommendedWidth, int recommendedHeight) {
        this.rootView = rootView;
        // Storing the holder as the view's tag lets code that has only the view get its holder
        // back.
        this.rootView.setTag(this);
        context = this.rootView.getContext();
        Resources res = context.getResources();
        int sideOffset = res.getDimensionPixelSize(R.dimen.encounters_card_item_side_offset);
        int topOffset = res.getDimensionPixelSize(R.dimen.encounters_padding);
        int elevation = res.getDimensionPixelSize(R.dimen.card_item_elevation);
        // Each side loses its offset plus the elevation, so the size shrinks by twice that sum.
        // For example, a width of 1080 with a side offset of 16 and an elevation of 4 gives 1080 -
        // 2 * (16 + 4) = 1040. The height is reduced the same way, using the top offset.
        this.mRecommendedWidth = recommendedWidth - 2 * (sideOffset + elevation);
        this.mRecommendedHeight = recommendedHeight - 2 * (topOffset + elevation);
    }

    public abstract void bind(ICardItem item, int position);

    public Context getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }
}
