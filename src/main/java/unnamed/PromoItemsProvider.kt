package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.view.promo.PromoItemsProvider]. */
typealias PromoItemsProvider<ItemType> = ru.lorrevio.client.v2.view.promo.PromoItemsProvider<ItemType>
