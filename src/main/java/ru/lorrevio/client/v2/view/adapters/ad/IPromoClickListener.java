/*
 * Callback a promo row calls with its ad when tapped.
 */
package ru.lorrevio.client.v2.view.adapters.ad;

import ru.lorrevio.client.v2.domain.social.advertising.IAd;

public interface IPromoClickListener {
    void onPromoClick(IAd promoAd);
}
