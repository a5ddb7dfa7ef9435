/*
 * Callback receiving the PromoType of a clicked promo element.
 */
package ru.lorrevio.client.v2.view.support.content;

import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public interface OnPromoClickListener {

    void onPromoClick(PromoType promoType);

}
