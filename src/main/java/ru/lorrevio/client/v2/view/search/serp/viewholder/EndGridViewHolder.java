package ru.lorrevio.client.v2.view.search.serp.viewholder;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Appears in the search result list (SERP)
 */
public class EndGridViewHolder extends SearchViewHolder {

    public EndGridViewHolder(View view) {
        super(view);
    }

    /**
     * Binding does nothing; the item argument is ignored.
     */
    @Override
    public void bind(int position, @Nullable Object item) {
    }
}
