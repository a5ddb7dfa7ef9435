package ru.lorrevio.client.v2.view.promo

import android.util.SparseArray

import java.util.LinkedList

import ru.lorrevio.client.v2.domain.social.advertising.IAd

/**
 * Works like Adapter, but you need to connect Adapter with item Types of this class to provide
 * correct Views for advertisement.
 *
 * Need to extend it to provide DataSet initialization
 *
 * @param <ItemType> type of plain items that is not advertising
 */
open class PromoItemsProvider<ItemType> {

    /**
     * Plain items
     */
    val items: LinkedList<ItemType>

    /**
     * Positional cache of ads
     */
    val promosCache: SparseArray<IAd>

    constructor() {
        items = LinkedList()
        promosCache = SparseArray()
    }

    /**
     * Create copy of value from other Provider. Used for state freezing
     *
     * @param itemProvider item provider that copies
     */
    constructor(itemProvider: PromoItemsProvider<ItemType>) {
        // Both clones are shallow: the lists are separate, but the item and ad objects are shared.
        this.items = itemProvider.items.clone() as LinkedList<ItemType>
        this.promosCache = itemProvider.promosCache.clone()
    }

    fun freezeState(): ImmutablePromoItemsProvider<ItemType> {
        return ImmutablePromoItemsProvider(this)
    }

    fun getCount(): Int {
        // promosCache keys are positions in the combined list of plain items and promos.
        return items.size + promosCache.size()
    }

    fun getItemForPosition(position: Int): ItemType {
        // Maps a combined position to a plain index by subtracting the promos at or before it.
        // With promos at 0 and 3, position 5 gives 5 - 2 = 3. Call this only for positions where
        // isPromoPosition is false.
        return items[position - getPromoCountBefore(position)]
    }

    fun getPromoCountBefore(position: Int): Int {
        val iMax = promosCache.size()
        var count = 0
        var i = 0
        // SparseArray keys are kept in ascending order, so the loop stops at the first key greater
        // than position.
        while (i < iMax && position >= promosCache.keyAt(i)) {
            ++count
            ++i
        }
        return count
    }

    fun getPromoForPosition(position: Int): IAd {
        // Call this only where isPromoPosition is true; a missing key yields null.
        return promosCache.get(position)
    }

    val isEmpty: Boolean
        get() = getCount() == 0

    fun isPromoPosition(position: Int): Boolean {
        return promosCache.get(position) != null
    }
}
