package ru.lorrevio.client.v2.view.promo

/**
 * Immutable provider of items. Can be used for storing provider state.
 *
 * @param <T> type of plain items that is not advertising
 */
class ImmutablePromoItemsProvider<T> : PromoItemsProvider<T> {

    constructor() : super()

    /**
     * Snapshots another provider's items and promo cache through the copying base constructor.
     */
    constructor(itemsProvider: PromoItemsProvider<T>) : super(itemsProvider)

}
