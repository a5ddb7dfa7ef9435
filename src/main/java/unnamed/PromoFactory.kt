package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.view.promo.PromoFactory]. */
typealias PromoFactory = ru.lorrevio.client.v2.view.promo.PromoFactory
