/*
 * Places promos into a photo list: the first at index 5, then every 11 positions, as social ads
 * when enabled. Once the next position no longer fits, one promo type goes at the end of the list
 * instead. Available types are GIFT and, when VIP is enabled, CHAT, drawn from a shuffled queue.
 */
package ru.lorrevio.client.v2.view.promo;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class PhotoViewerPromoStrategy implements MutablePromoItemsProvider.PromoInjectionStrategy {

    public static final String TAG = PhotoViewerPromoStrategy.class.getSimpleName();

    public PromoType[] promoTypes;
    public final boolean socialAdEnabled;

    public List<PromoType> remainingPromos = new ArrayList<>();

    public PhotoViewerPromoStrategy(boolean socialAdEnabled, boolean vipEnabled) {
        this.socialAdEnabled = socialAdEnabled;
        promoTypes = buildAvailablePromos(vipEnabled);
        refillPromos(null);
    }

    /**
     * Always returns GIFT, plus CHAT when vipEnabled, so the array has one or two entries.
     */
    public final PromoType[] buildAvailablePromos(boolean vipEnabled) {
        List<PromoType> promos = new ArrayList<>();
        promos.add(PromoType.PROMO_TYPE_GIFT);
        if (vipEnabled) {
            promos.add(PromoType.PROMO_TYPE_CHAT);
        }
        PromoType[] availableTypes = new PromoType[promos.size()];
        for (int i = 0; i < promos.size(); i++) {
            availableTypes[i] = promos.get(i);
        }
        LogHelper.v(TAG, "Available promos: " + Arrays.toString(availableTypes));
        return availableTypes;
    }

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int lastPromoPosition, int availableSize, MutablePromoItemsProvider.PromoItemsFactory factory) {
        // No promo is offered when the previous one already occupies the last index, availableSize
        // - 1.
        if (lastPromoPosition == availableSize - 1) {
            return null;
        }
        int position;
        if (lastPromoPosition <= 0) {
            position = 5;
        } else {
            position = lastPromoPosition + 11;
        }
        if (availableSize > position) {
            return new MutablePromoItemsProvider.PromoInfo(position, createAd(true, factory));
        } else {
            // A position that does not fit puts the promo at index availableSize, just past the
            // current count, and never as a social ad. Example: availableSize 3 on the first call
            // gives 5, which does not fit, so a promo type goes at 3.
            return new MutablePromoItemsProvider.PromoInfo(availableSize, createAd(false, factory));
        }
    }

    public final void refillPromos(@Nullable PromoType selectedType) {
        for (PromoType singleType : promoTypes) {
            if (selectedType != singleType) {
                remainingPromos.add(singleType);
            }
        }
        Collections.shuffle(remainingPromos);
    }

    public final IAd createAd(boolean forceSocialAd, MutablePromoItemsProvider.PromoItemsFactory factory) {
        if (socialAdEnabled && forceSocialAd) {
            return factory.createSocialAd();
        }
        if (promoTypes.length == 1) {
            return factory.createItem(promoTypes[0]);
        } else {
            // With GIFT and CHAT, the queue yields them alternately: after both are drawn, each
            // refill holds only the type not just used.
            PromoType promoType = remainingPromos.remove(0);
            if (remainingPromos.isEmpty()) {
                refillPromos(promoType);
            }
            return factory.createItem(promoType);
        }
    }

}
