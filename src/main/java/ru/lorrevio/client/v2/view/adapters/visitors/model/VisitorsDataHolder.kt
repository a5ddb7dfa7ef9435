/*
 * Wraps a promo-aware item provider and can add a loading row after its items. A holder never
 * changes; mutatePromo and mutateVisitors return new holders.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.model

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider

const val VIEW_TYPE_PROMO = 1
const val VIEW_TYPE_VISITOR = 0

class VisitorsDataHolder constructor(private val hitPromoProvider: ImmutablePromoItemsProvider<IHitListItem>, val showLoadingMore: Boolean) {

    constructor() : this(ImmutablePromoItemsProvider(), false)

    /**
     * The loader is the last position: 10 provider items give a count of 11 and a loader at 10.
     * With no loader the value is -1, which matches no adapter position.
     */
    fun getLoaderPosition() = if (showLoadingMore) getItemsCount() - 1 else -1

    fun getItemByPosition(position: Int): IHitListItem = hitPromoProvider.getItemForPosition(position)

    fun getItemProvider(): ImmutablePromoItemsProvider<IHitListItem> = hitPromoProvider

    fun getItemTypeByPosition(position: Int) = if (hitPromoProvider.isPromoPosition(position)) VIEW_TYPE_PROMO else VIEW_TYPE_VISITOR

    /**
     * Adds one row for the loader when it is shown.
     */
    fun getItemsCount() = hitPromoProvider.getCount() + if (showLoadingMore) 1 else 0

    fun isLoaderPosition(adapterPosition: Int) = adapterPosition == getLoaderPosition()

    /**
     * Keeps this holder's loader flag and swaps only the provider.
     */
    fun mutatePromo(hitPromoProvider: ImmutablePromoItemsProvider<IHitListItem>) = VisitorsDataHolder(hitPromoProvider, showLoadingMore)

    fun mutateVisitors(hitPromoProvider: ImmutablePromoItemsProvider<IHitListItem>, showLoadingMore: Boolean) = VisitorsDataHolder(hitPromoProvider, showLoadingMore)
}
