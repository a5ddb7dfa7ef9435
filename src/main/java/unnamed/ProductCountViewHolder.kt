/*
 * Binds a showcase product and supplies its count label: photo packs and featured photos get a
 * pluralized string chosen by product.count, and every other type gets an empty string.
 */
package unnamed

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ProductType

internal class ProductCountViewHolder(
    private val binding: ProductItemBinding
) : BaseProductViewHolder(binding) {
    override fun bind(product: ShowcaseProduct) {
        super.bind(product)
        refreshViews()
    }

    override fun getCountText(product: ShowcaseProduct): String = when (product.type) {
        // The count is passed twice, once to pick the plural form and once as the format argument.
        ProductType.PHOTO_PACK -> getResources().getQuantityString(
            R.plurals.plurals_photos,
            product.count,
            product.count
        ) ?: ""
        ProductType.FEATURED_PHOTOS -> getResources().getQuantityString(
            R.plurals.plurals_guaranteed_views,
            product.count,
            product.count
        ) ?: ""
        else -> ""
    }
}
