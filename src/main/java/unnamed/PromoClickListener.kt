package unnamed

import ru.lorrevio.client.v2.view.adapters.ad.IPromoClickListener

/** The list promos' click listener (onPromoClick(ad)) under the name the view holders import: the tree's [IPromoClickListener]. */
typealias PromoClickListener = IPromoClickListener
