/*
 * Wraps a NativeAd as a draggable card of type CARD_TYPE_ADV. The ad may be null, which
 * AdCardViewHolder shows as a loading state.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.item;

import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;

public class AdCardItem extends CardItem implements ICardItem {

    public NativeAd ad;

    public AdCardItem(NativeAd ad) {
        this.ad = ad;
    }

    public NativeAd getAd() {
        return ad;
    }

    @Override
    public int getType() {
        return CARD_TYPE_ADV;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }
}
