/*
 * Binds an advertising row in the search result list by passing the item's native ad, the root
 * view and its context to AdRenderer.
 */
package ru.lorrevio.client.v2.view.search.serp.viewholder;

import android.view.View;

import androidx.annotation.Nullable;

import ru.lorrevio.client.v2.domain.social.advertising.AdRenderer;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;
import ru.lorrevio.client.v2.view.search.serp.item.AdvSearchItem;

/**
 * Appears in the search result list (SERP)
 */
public class AdvViewHolder extends SearchViewHolder<AdvSearchItem> {

    public AdvViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(int position, @Nullable AdvSearchItem item) {
        if (item == null) {
            return;
        }

        NativeAd ad = item.getAd();
        // A missing item or ad returns early without rendering, leaving the row's current content
        // as it is.
        if (ad == null) {
            return;
        }

        AdRenderer.render(mRootView.getContext(), ad, mRootView, null);
    }
}
