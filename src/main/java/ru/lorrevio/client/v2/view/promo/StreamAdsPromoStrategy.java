/*
 * Places social ads into a stream at slots 4, 15, 26 and so on; the inherited getNextPromo is used
 * unchanged, while createAd picks the content and nextPosition sets the spacing.
 */
package ru.lorrevio.client.v2.view.promo;

import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class StreamAdsPromoStrategy extends AdsPromoStrategy implements MutablePromoItemsProvider.PromoInjectionStrategy {
    public boolean invitationEnabled2 = false;

    public StreamAdsPromoStrategy(boolean invitationEnabled) {
        super(invitationEnabled);
    }

    @Override
    public IAd createAd(int position, MutablePromoItemsProvider.PromoItemsFactory factory) {
        // Only slot 4 can carry an invitation, and only while both flags are true; every other
        // slot gets a social ad.
        if (position == 4 && invitationEnabled2 && invitationEnabled) {
            return factory.createItem(PromoType.PROMO_TYPE_INVITATION);
        } else {
            return factory.createSocialAd();
        }
    }

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int currentCount, int currentPosition, MutablePromoItemsProvider.PromoItemsFactory factory) {
        return super.getNextPromo(currentCount, currentPosition, factory);
    }

    @Override
    public int nextPosition(int position) {
        // Any position below 4 maps to the first slot, and after that slots are 11 apart, so 4
        // gives 15.
        if (position < 4) {
            return 4;
        }
        return position + 11;
    }
}
