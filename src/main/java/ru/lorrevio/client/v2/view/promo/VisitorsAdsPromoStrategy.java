/*
 * Fills a visitors list with ads every 21 rows from row 4, alternating a social ad and a promo
 * item and starting with the social ad. Promo types come from PromoGenerator and are drawn from a
 * shuffled queue that is refilled when it runs empty. The inherited getNextPromo is used
 * unchanged.
 */
package ru.lorrevio.client.v2.view.promo;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class VisitorsAdsPromoStrategy extends AdsPromoStrategy implements MutablePromoItemsProvider.PromoInjectionStrategy {
    /**
     * Flipped after each createAd call, so successive calls return a social ad, a promo, a social
     * ad, and so on.
     */
    public boolean socialAdNext = true;
    public List<PromoType> promoQueue = new ArrayList<>();
    public PromoType[] promoTypes;

    public VisitorsAdsPromoStrategy(boolean isVip, boolean isPhoto, boolean invitationEnabled, int placeInSearch) {
        super(invitationEnabled);

        promoTypes = PromoGenerator.buildPromoTypes(isVip, isPhoto, invitationEnabled,
                PromoGenerator.isLargeAudience(isVip, isPhoto, placeInSearch));

        refillQueue(null);
    }

    /**
     * Adds all types except ignoreType and shuffles. Skipping the type just drawn keeps the same
     * promo from appearing twice in a row across a refill.
     */
    public final void refillQueue(@Nullable PromoType ignoreType) {
        for (PromoType type : promoTypes) {
            if (ignoreType != type) {
                promoQueue.add(type);
            }
        }
        Collections.shuffle(promoQueue);
    }

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int currentCount, int currentPosition, MutablePromoItemsProvider.PromoItemsFactory factory) {
        return super.getNextPromo(currentCount, currentPosition, factory);
    }

    @Override
    public IAd createAd(int position, MutablePromoItemsProvider.PromoItemsFactory factory) {
        IAd ad;
        if (socialAdNext) {
            ad = factory.createSocialAd();
        } else {
            if (promoTypes.length == 1) {
                ad = factory.createItem(promoTypes[0]);
            } else {
                PromoType type = promoQueue.remove(0);
                if (promoQueue.isEmpty()) {
                    refillQueue(type);
                }
                ad = factory.createItem(type);
            }
        }

        socialAdNext = !socialAdNext;
        return ad;
    }

    @Override
    public int nextPosition(int position) {
        // Positions below 4 map to the first slot, and after that slots are 21 apart: 4, 25, 46.
        if (position < 4) {
            return 4;
        }
        return position + 21;
    }
}
