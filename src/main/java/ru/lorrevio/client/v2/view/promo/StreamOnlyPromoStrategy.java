/*
 * Injects promo items, never social ads, into a stream list every 11 rows starting at row 4. The
 * constructor logs its flags, gets the allowed promo types from PromoGenerator and fills a
 * shuffled queue. getNextPromo computes the slot, and getPromo draws the next type from the queue,
 * refilling it once it is drained.
 */
package ru.lorrevio.client.v2.view.promo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class StreamOnlyPromoStrategy implements MutablePromoItemsProvider.PromoInjectionStrategy {

    public static final String logTag = StreamOnlyPromoStrategy.class.getSimpleName();
    public List<PromoType> promoQueue = new ArrayList<>();
    public PromoType[] promoTypes;

    public StreamOnlyPromoStrategy(boolean isVip, boolean isPhoto, boolean isInvitation, int placeInDistanceList) {
        LogHelper.d(logTag, String.format("Create OnlyPromoStrategy(vip %s, photo: %s, invitation: %s, placeInSearch: %d)",
                String.valueOf(isVip), String.valueOf(isPhoto), String.valueOf(isInvitation), placeInDistanceList));
        promoTypes = PromoGenerator.buildVipPromoTypes(isVip, isPhoto, isInvitation,
                PromoGenerator.isLargeAudience(isVip, isPhoto, placeInDistanceList));
        refillQueue(null);
    }

    /**
     * Appends every allowed type except ignoreType, then shuffles. Passing in the type just drawn
     * means the next draw can't repeat it, so with types A and B the order strictly alternates.
     */
    public final void refillQueue(PromoType ignoreType) {
        for (PromoType type : promoTypes) {
            if (ignoreType != type) {
                promoQueue.add(type);
            }
        }
        Collections.shuffle(promoQueue);
    }

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int lastPromoPosition, int currentListSize, MutablePromoItemsProvider.PromoItemsFactory promoFactory) {
        if (promoTypes.length == 0) {
            // Если у пользователя закрыты все промо тогда инжектить ничего не надо
            return null;
        }
        int firstPromoPosition = 4;
        // A non-positive last position means nothing has been injected yet. Example: last 4 gives
        // 15; a list of 15 rows yields null because the slot must lie inside the list, while 16
        // rows yields PromoInfo(15, ...).
        int caclNextPromoIndex = (lastPromoPosition <= 0 ? firstPromoPosition : (lastPromoPosition + 11));
        if (currentListSize <= caclNextPromoIndex) {
            return null;
        }

        return new MutablePromoItemsProvider.PromoInfo(caclNextPromoIndex, getPromo(promoFactory));
    }

    public IAd getPromo(MutablePromoItemsProvider.PromoItemsFactory promoFactory) {
        // A single type is returned directly and the queue is left alone. This method needs at
        // least one type, which getNextPromo checks before calling it.
        if (promoTypes.length == 1) {
            return promoFactory.createItem(promoTypes[0]);
        }
        PromoType type = promoQueue.remove(0);
        if (promoQueue.isEmpty()) {
            refillQueue(type);
        }

        return promoFactory.createItem(type);
    }
}
