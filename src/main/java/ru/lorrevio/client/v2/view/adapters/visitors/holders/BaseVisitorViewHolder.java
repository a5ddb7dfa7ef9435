package ru.lorrevio.client.v2.view.adapters.visitors.holders;

import android.view.View;

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;

/**
 * Row of the visitors list: visitors, the loading row and the ad rows bind hit list items.
 */
public abstract class BaseVisitorViewHolder extends BaseGenericViewHolder<IHitListItem> {

    public BaseVisitorViewHolder(View itemView) {
        super(itemView);
    }
}
