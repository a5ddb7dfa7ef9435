package ru.lorrevio.client.v2.view.adapters.visitors.holders;

import android.view.View;

import androidx.annotation.Nullable;

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem;

/**
 * The progress row at the end of a list while the next page loads; it shows no item.
 */
public class LoadingViewHolder extends BaseVisitorViewHolder {

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position, @Nullable IHitListItem item) {
    }
}
