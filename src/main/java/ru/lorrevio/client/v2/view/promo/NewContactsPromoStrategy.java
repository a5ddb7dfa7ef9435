/*
 * Places a single new-contacts promo at index 0 on the first request, while lastPromoPosition is
 * still below 0. Once the provider records 0, it returns null.
 */
package ru.lorrevio.client.v2.view.promo;

import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class NewContactsPromoStrategy implements MutablePromoItemsProvider.PromoInjectionStrategy {

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int lastPromoPosition, int availableSize, MutablePromoItemsProvider.PromoItemsFactory factory) {
        if (lastPromoPosition < 0) {
            return new MutablePromoItemsProvider.PromoInfo(0, factory.createItem(PromoType.PROMO_TYPE_NEW_CONTACTS));
        }
        return null;
    }

}
