/*
 * Builds the arrays of promo types that the strategies rotate through. The inputs are whether the
 * user is VIP, has a photo and may send invitations, and whether a search place of 200 or more
 * makes the audience large.
 */
package ru.lorrevio.client.v2.view.promo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

/**
 * Generates the sets of available promo types.
 */
public class PromoGenerator {

    public static final String TAG = PromoGenerator.class.getSimpleName();


    /**
     * Order is invitation, one photo promo, the two large-audience promos, then the VIP offer.
     * Exactly one photo promo is always added, so the result is never empty. Example: not VIP, no
     * photo, no invitation and a large audience give ADD_PHOTO, GET_UP, FEATURE_PHOTO,
     * BUY_VIP_STATUS.
     */
    public static PromoType[] buildPromoTypes(boolean isVip, boolean isPhoto, boolean invitationEnabled, boolean isLargeAudience) {
        List<PromoType> promos = new ArrayList<>();

        if (invitationEnabled) {
            promos.add(PromoType.PROMO_TYPE_INVITATION);
        }

        if (isPhoto) {
            promos.add(PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE);
        } else {
            promos.add(PromoType.PROMO_TYPE_ADD_PHOTO);
        }

        if (isLargeAudience) {
            promos.add(PromoType.PROMO_TYPE_GET_UP);
            promos.add(PromoType.PROMO_TYPE_FEATURE_PHOTO);
        }
        if (!isVip) {
            promos.add(PromoType.PROMO_TYPE_BUY_VIP_STATUS);
        }

        // Copies the list into an array in insertion order.
        PromoType[] availableTypes = new PromoType[promos.size()];
        for (int i = 0; i < promos.size(); i++) {
            availableTypes[i] = promos.get(i);
        }
        LogHelper.v(TAG, "Available promos: " + Arrays.toString(availableTypes));
        return availableTypes;
    }


    /**
     * Generate list of promo types with separate VIP feature offers for non-vip users.
     */
    public static PromoType[] buildVipPromoTypes(boolean isVip, boolean isPhoto, boolean invitationEnabled, boolean isLargeAudience) {
        // Same rules as buildPromoTypes, except that a non-VIP user gets six separate VIP feature
        // offers instead of one, so at most ten types result.
        List<PromoType> promos = new ArrayList<>();

        if (invitationEnabled) {
            promos.add(PromoType.PROMO_TYPE_INVITATION);
        }

        if (isPhoto) {
            promos.add(PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE);
        } else {
            promos.add(PromoType.PROMO_TYPE_ADD_PHOTO);
        }

        if (isLargeAudience) {
            promos.add(PromoType.PROMO_TYPE_GET_UP);
            promos.add(PromoType.PROMO_TYPE_FEATURE_PHOTO);
        }
        if (!isVip) {
            promos.add(PromoType.PROMO_TYPE_BUY_VIP_LIKE);
            promos.add(PromoType.PROMO_TYPE_BUY_VIP_STICKERS);
            promos.add(PromoType.PROMO_TYPE_BUY_VIP_FAVORITES);
            promos.add(PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE);
            promos.add(PromoType.PROMO_TYPE_BUY_VIP_SEARCH);
            promos.add(PromoType.PROMO_TYPE_BUY_VIP_LIMITS);
        }

        PromoType[] availableTypes = new PromoType[promos.size()];
        for (int i = 0; i < promos.size(); i++) {
            availableTypes[i] = promos.get(i);
        }
        LogHelper.v(TAG, "Available promos: " + Arrays.toString(availableTypes));
        return availableTypes;
    }

    /**
     * Depends only on placeInSearch: 200 or above counts as large, so 199 gives false and 200
     * gives true.
     */
    public static boolean isLargeAudience(boolean isVip, boolean isPhoto, int placeInSearch) {
        return placeInSearch >= 200;
    }

}
