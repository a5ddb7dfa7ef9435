/*
 * Builds the list of promo types to show a user from three flags. collectPromos decides both
 * content and order: an add-photo promo when there is no photo (full mode only), up and
 * feature-photo promos when requested, and for non-VIP users either all six VIP promos or a single
 * buy-VIP-status promo. The two getAvailablePromos variants copy that list into an array and log
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class VipPromoUtils {
    public static final String TAG = "ykd";

    public static PromoType[] VIP_PROMOS = {
            PromoType.PROMO_TYPE_BUY_VIP_LIKE,
            PromoType.PROMO_TYPE_BUY_VIP_STICKERS,
            PromoType.PROMO_TYPE_BUY_VIP_FAVORITES,
            PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE,
            PromoType.PROMO_TYPE_BUY_VIP_SEARCH,
            PromoType.PROMO_TYPE_BUY_VIP_LIMITS
    };

    public static PromoType[] getAvailablePromos(boolean isVip, boolean hasPhoto, boolean includeUpAndDon) {
        // A non-VIP user with no photo and includeUpAndDon set gets 9 entries: add photo, get up,
        // feature photo, then the six VIP promos.
        List<PromoType> promos = collectPromos(isVip, hasPhoto, includeUpAndDon, true, true);
        PromoType[] result = new PromoType[promos.size()];
        for (int i = 0; i < promos.size(); i++) {
            result[i] = promos.get(i);
        }
        AppLog.warning(TAG, "Available promos: " + Arrays.toString(result));
        return result;
    }

    public static PromoType[] getAvailablePromosUnshuffled(boolean isVip, boolean hasPhoto, boolean includeUpAndDon) {
        // The same inputs give 3 entries here: get up, feature photo and buy VIP status. The
        // add-photo promo never appears.
        List<PromoType> promos = collectPromos(isVip, hasPhoto, includeUpAndDon, false, false);
        PromoType[] result = new PromoType[promos.size()];
        for (int i = 0; i < promos.size(); i++) {
            result[i] = promos.get(i);
        }
        AppLog.warning(TAG, "Available promos: " + Arrays.toString(result));
        return result;
    }
    public static List<PromoType> shufflePromos() {
        // The list is backed by VIP_PROMOS, so shuffling reorders that static array in place, and
        // collectPromos later copies it in the new order.
        List<PromoType> list = Arrays.asList(VIP_PROMOS);
        Collections.shuffle(list);
        return list;
    }

    public static List<PromoType> collectPromos(boolean isVip, boolean hasPhoto, boolean includeUpAndDon, boolean shuffle, boolean allCases) {
        List<PromoType> result = new ArrayList<>();

        if (!hasPhoto && allCases) {
            result.add(PromoType.PROMO_TYPE_ADD_PHOTO);
        }

        if (includeUpAndDon) {
            result.add(PromoType.PROMO_TYPE_GET_UP);
            result.add(PromoType.PROMO_TYPE_FEATURE_PHOTO);
        }

        if (!isVip) {
            if (shuffle) {
                // Copied in the array's current order; no shuffle happens here.
                Collections.addAll(result, VIP_PROMOS);
            } else {
                result.add(PromoType.PROMO_TYPE_BUY_VIP_STATUS);
            }
        }

        return result;
    }

    public static boolean isThresholdReached(boolean isDebugPriceDisabled, boolean shouldAppendBulletTextAndPriceOptions, int itemCount) {

        // Only itemCount decides the result: 199 gives false and 200 gives true.
        return itemCount >= 200;


    }
}
