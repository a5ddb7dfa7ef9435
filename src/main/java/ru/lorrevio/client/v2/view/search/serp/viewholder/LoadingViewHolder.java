package ru.lorrevio.client.v2.view.search.serp.viewholder;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Appears in the search result list (SERP)
 */
public class LoadingViewHolder extends SearchViewHolder {

    public LoadingViewHolder(View view) {
        super(view);
    }

    /**
     * The item is ignored; the view stays exactly as inflated.
     */
    @Override
    public void bind(int position, @Nullable Object item) {
        // Nothing to do
    }
}
