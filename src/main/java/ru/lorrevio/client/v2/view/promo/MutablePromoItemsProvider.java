/*
 * Keeps a list of items plus a cache of promos keyed by list position, and fills that cache by
 * asking a strategy for one promo after another. Adding items, replacing the list or changing the
 * strategy each end in injectPromos, which resumes from lastPromoPosition. Clear, a strategy
 * change and list trimming reset or lower that position, so later injections continue from the
 * right spot. Promos are built only through the factory given to the constructor.
 */
package ru.lorrevio.client.v2.view.promo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class MutablePromoItemsProvider<ItemType> extends PromoItemsProvider<ItemType> {

    public static final String TAG = MutablePromoItemsProvider.class.getSimpleName();

    public PromoInjectionStrategy strategy;
    public PromoItemsFactory factory;
    /**
     * Index of the most recently placed promo, or -1 before any; strategies read it to compute the
     * next position.
     */
    public int lastPromoPosition = -1;

    public MutablePromoItemsProvider(@Nullable PromoItemsFactory promoItemsFactory) {
        LogHelper.d(TAG, "Set promo items factory: " + promoItemsFactory);
        this.factory = promoItemsFactory;
    }

    /**
     * Loops until the strategy returns null, so every strategy must eventually do so. Each
     * result's position becomes lastPromoPosition even when its ad is null. Does nothing if the
     * strategy or factory is null.
     */
    public final void injectPromos() {
        if (null != strategy && null != factory) {
            try {
                while (true) {
                    // getCount() from the base class is passed as the available space; strategies
                    // reject positions at or past it.
                    PromoInfo promoInfo = strategy.getNextPromo(lastPromoPosition, getCount(), factory);
                    if (promoInfo != null) {
                        lastPromoPosition = promoInfo.getPosition();
                        IAd ad = promoInfo.getAd();
                        if (ad != null) {
                            LogHelper.v(TAG, "Add promo type :" + ad.getType() + ", position: " + promoInfo.getPosition());
                            getPromosCache().put(promoInfo.getPosition(), ad);
                        } else {
                            LogHelper.v(TAG, "null promo, skip.");
                        }
                    } else {
                        LogHelper.v(TAG, "no promo.");
                        break;
                    }
                }
            } catch (Exception e) {
                // An exception stops injection but keeps the promos already cached.
                LogHelper.e(TAG, e);
            }
        } else {
            LogHelper.v(TAG, "Can not inject promos: " +
                    (factory == null ? "PromoItemsFactory empty" : "") +
                    (strategy == null ? "PromoInjectionStrategy empty" : ""));
        }
    }

    /**
     * Add next list to existing items
     */
    public void add(@NonNull Collection<ItemType> users) {
        LogHelper.v(TAG, "Add new items, count: " + users.size());
        getItems().addAll(users);
        // Continues from lastPromoPosition, so promos already placed stay and new ones are added
        // past them.
        injectPromos();
    }

    /**
     * Clear all items and promos.
     */
    public void clear() {
        LogHelper.v(TAG, "clear data");
        // Resetting to -1 makes the next injection start from a strategy's first position.
        lastPromoPosition = -1;
        getPromosCache().clear();
        getItems().clear();
    }

    /**
     * Remove item
     *
     * @param item item that should be removed
     */
    public void remove(ItemType item) {
        LogHelper.v(TAG, "Remove item (" + item + ")");
        if (!getItems().contains(item)) { // Item not present, nothing to do
            return;
        }

        if (getPromosCache().size() > 0) { // Already promo in our storage
            LogHelper.v(TAG, "Remove last promo.");
            // Takes the key at the cache's last index as the last promo. It is dropped only when
            // it occupies the final position, getCount() - 1; lastPromoPosition then falls back to
            // the new last key, or to 0 when none is left.
            int lastPosition = getPromosCache().keyAt(getPromosCache().size() - 1);
            if (lastPosition == getCount() - 1) { // Now on last position ad
                getPromosCache().remove(lastPosition);
                lastPromoPosition = getPromosCache().size() > 0 ? getPromosCache().keyAt(getPromosCache().size() - 1) : 0;
            }
        }

        getItems().remove(item);
    }

    /**
     * Set injection promo items strategy
     *
     * @param strategy promo items strategy or null
     */
    public void setPromoInjectionStrategy(@Nullable PromoInjectionStrategy strategy) {
        if (strategy == null) {
            LogHelper.d(TAG, "Set promo items strategy NULL");
        } else {
            LogHelper.d(TAG, "Set promo items strategy: " + strategy.getClass().getSimpleName());
        }
        this.strategy = strategy;
        // Old promos are discarded and injection restarts from -1 with the new strategy; a null
        // strategy leaves the cache empty.
        getPromosCache().clear();
        lastPromoPosition = -1;
        injectPromos();
    }

    public void sortItems(Comparator<ItemType> comparator) {
        Collections.sort(getItems(), comparator);
    }

    public void updateItem(int positionWithAds, @NonNull ItemType item) {
        LogHelper.v(TAG, "Update item (" + positionWithAds + ", " + item + ")");
        // Converts an index that counts promos into an item index. For example, position 6 with
        // getPromoCountBefore(6) returning 1 sets item 5.
        int position = positionWithAds - getPromoCountBefore(positionWithAds);
        getItems().set(position, item);
    }

    public void updateList(@NonNull Collection<ItemType> items) {
        if (items.size() == 0) {
            LogHelper.d(TAG, "UpdateList, new size = 0");
            clear();
            return;
        } else {
            int oldItemsSize = getItems().size();
            int oldPromoSize = getPromosCache().size();
            getItems().clear();
            getItems().addAll(items);
            int firstPromoPos = -1;
            int previousPos = -1;
            // Drop trailing promos that no longer fit into the new list
            do {
                if (firstPromoPos >= 0) {
                    getPromosCache().remove(firstPromoPos);
                    lastPromoPosition = previousPos;
                }
                firstPromoPos = -1;
                previousPos = -1;
                // Each pass scans every key for the largest, firstPromoPos, and keeps in
                // previousPos the maximum seen before it. While the largest lies past getCount() -
                // 1, it is removed and lastPromoPosition is set to previousPos. Example: keys 4
                // and 15 with getCount() at 12 remove 15, set lastPromoPosition to 4, then stop.
                for (int i = 0; i < getPromosCache().size(); i++) {
                    int key = getPromosCache().keyAt(i);
                    if (key > firstPromoPos) {
                        previousPos = firstPromoPos;
                        firstPromoPos = key;
                    }
                }
            } while (firstPromoPos >= 0 && getCount() - 1 < firstPromoPos);
            // Promos that still fit are kept, and injection continues from lastPromoPosition to
            // fill a longer list.
            injectPromos();
            LogHelper.d(TAG, "UpdateList\n" +
                    "old size: items - " + oldItemsSize + ", promo - " + oldPromoSize + "; \n" +
                    "new size: items - " + getItems().size() + ", promo - " + getPromosCache().size());
        }

    }


    public interface PromoInjectionStrategy {

        /**
         * Returns the next promo and its position, or null to end injection; lastPromoPosition is
         * -1 on the first call.
         */
        PromoInfo getNextPromo(int lastPromoPosition, int availableSize, MutablePromoItemsProvider.PromoItemsFactory factory);

    }

    /**
     * Pairs a list position with the ad to put there. The ad may be null, in which case the
     * provider skips it but still records the position.
     */
    public static class PromoInfo {
        public IAd ad;
        public int position;

        public PromoInfo(int position, IAd ad) {
            this.ad = ad;
            this.position = position;
        }

        public IAd getAd() {
            return ad;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public String toString() {
            return "Ad: " + ad + ", Position: " + position;
        }
    }

    public interface PromoItemsFactory {

        IPromoAd createItem(PromoType promoType);

        IAd createSocialAd();

    }

}
