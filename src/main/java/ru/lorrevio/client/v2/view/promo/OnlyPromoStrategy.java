/*
 * Places promo types, never social ads, into a list, using the VIP-offer set built by
 * PromoGenerator. The first goes at index 4, then one every 11 positions, or every 21 when only
 * one type exists. Types come from a shuffled queue that getPromo drains and refills.
 */
package ru.lorrevio.client.v2.view.promo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class OnlyPromoStrategy implements MutablePromoItemsProvider.PromoInjectionStrategy {

    public static final String TAG = OnlyPromoStrategy.class.getSimpleName();

    public List<PromoType> remainingPromos = new ArrayList<>();
    public PromoType[] promoTypes;

    public OnlyPromoStrategy(boolean isVip, boolean isPhoto, boolean invitationEnabled, int placeInSearch) {
        LogHelper.d(TAG, String.format("Create OnlyPromoStrategy(vip %s, photo: %s, invitation: %s, placeInSearch: %d)",
                String.valueOf(isVip), String.valueOf(isPhoto), String.valueOf(invitationEnabled), placeInSearch));
        promoTypes = PromoGenerator.buildVipPromoTypes(
                isVip, isPhoto, invitationEnabled, PromoGenerator.isLargeAudience(isVip, isPhoto, placeInSearch));
        refillPromos(null);
    }

    /**
     * Refills with every type except selectedType, the one just drawn, so with more than one type
     * no two adjacent promos share a type.
     */
    public final void refillPromos(PromoType selectedType) {
        for (PromoType singleType : promoTypes) {
            if (selectedType != singleType) {
                remainingPromos.add(singleType);
            }
        }
        Collections.shuffle(remainingPromos);
    }

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int lastPromoPosition, int availableSize, MutablePromoItemsProvider.PromoItemsFactory factory) {
        if (promoTypes.length == 0) {
            return null;
        }
        int position;
        if (lastPromoPosition <= 0) {
            position = 4;
        } else {
            // Example with several types: -1 gives 4, then 15, then 26. With one type: 4, then 25.
            // A position at or past availableSize returns null.
            position = lastPromoPosition + (promoTypes.length > 1 ? 11 : 21);
        }
        if (availableSize <= position) {
            return null;
        }

        return new MutablePromoItemsProvider.PromoInfo(position, getPromo(factory));
    }

    public IAd getPromo(MutablePromoItemsProvider.PromoItemsFactory factory) {
        if (promoTypes.length == 1) {
            return factory.createItem(promoTypes[0]);
        } else {
            // Takes the front of the shuffled queue; emptying it triggers a refill without that
            // type.
            PromoType promoType = remainingPromos.remove(0);
            if (remainingPromos.isEmpty()) {
                refillPromos(promoType);
            }
            return factory.createItem(promoType);
        }
    }
}
