package unnamed

import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel

/**
 * A product of the photo-pack and diamonds showcases' list (type, amount, cost), as ProductsAdapter
 * shows it: the tree's [ShowcaseProductModel].
 */
typealias Product = ShowcaseProductModel
