/*
 * Hands out search promos in a fixed shuffled order that repeats. nextBlock steps through the list
 * and wraps to the start after the last entry; reset makes the next call begin again at the first.
 */
package ru.lorrevio.client.v2.view.promo;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class SearchPromoPolicy {

    public int currentIndex = -1;
    public final List<PromoType> promos;

    /**
     * Builds the shuffled promo order, with the "get up" promo always first.
     */
    public SearchPromoPolicy(boolean isVip, boolean isPhoto, int placeInSearch, boolean invitationEnabled) {
        // Large audience is passed as true, so GET_UP is always in the list and always ends up
        // first; invitations are never included.
        PromoType[] allVipPromo = PromoGenerator.buildVipPromoTypes(isVip, isPhoto, false, true);
        List<PromoType> otherPromo = new LinkedList<>();
        boolean hasGetUpPromo = false;

        for (PromoType type : allVipPromo) {
            if (type ==  PromoType.PROMO_TYPE_GET_UP) {
                hasGetUpPromo = true;
            } else {
                otherPromo.add(type);
            }
        }
        Collections.shuffle(otherPromo);

        if (hasGetUpPromo) {
            otherPromo.add(0, PromoType.PROMO_TYPE_GET_UP);
        }

        promos = otherPromo;
    }

    public void reset() {
        currentIndex = -1;
    }

    @Nullable
    public final PromoAd nextBlock(PromoFactory promoFactory) {

        // With three promos, successive calls use indices 0, 1, 2, 0, and so on; an empty list
        // returns null.
        if ((promos.size() > currentIndex) && (currentIndex + 1 < promos.size())) {
            currentIndex ++;
        } else if (promos.size() > 0) {
            currentIndex = 0;
        } else {
            return null;
        }

        return promoFactory.createPromoSearchExtVip(promos.get(currentIndex));
    }
}
