/*
 * Places promos into an ads list at positions derived from the previous promo: the first at index
 * 4, an invitation at index 10 when enabled, then every 11 positions. getNextPromo picks a
 * position with nextPosition, rejects it if it does not fit, and fills it through createAd;
 * subclasses override both.
 */
package ru.lorrevio.client.v2.view.promo;

import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class AdsPromoStrategy implements MutablePromoItemsProvider.PromoInjectionStrategy {

    public final boolean invitationEnabled;

    public AdsPromoStrategy(boolean invitationEnabled) {
        this.invitationEnabled = invitationEnabled;
    }

    /**
     * Example with invitations enabled: -1 gives 4, 4 gives 10, 10 gives 21. With them off, 4
     * gives 15.
     */
    public int nextPosition(int lastPromoPosition) {
        if (lastPromoPosition <= 0) {
            return 4;
        }
        if (invitationEnabled && lastPromoPosition < 10) {
            return 10;
        }
        return lastPromoPosition + 11;
    }

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int lastPromoPosition, int availableSize, MutablePromoItemsProvider.PromoItemsFactory factory) {
        int position = nextPosition(lastPromoPosition);
        if (availableSize <= position) {
            return null;
        }
        return new MutablePromoItemsProvider.PromoInfo(position, createAd(position, factory));
    }

    public IAd createAd(int position, MutablePromoItemsProvider.PromoItemsFactory factory) {
        if (position == 10 ) {
            return factory.createItem(PromoType.PROMO_TYPE_INVITATION);
        }
        return factory.createSocialAd();
    }
}
