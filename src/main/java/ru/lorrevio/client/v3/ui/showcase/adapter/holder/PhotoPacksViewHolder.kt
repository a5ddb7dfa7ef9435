/*
 * Renders coin-priced photo product rows. The base bind sets the text, then the coin icon is
 * attached to the cost. The title is chosen by product type, and the cost keeps the base plain
 * number.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.holder

import ru.mail.love.R
import ru.lorrevio.client.databinding.UniversalShowcasePurchaseItemBinding
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ProductType

import unnamed.Product

class PhotoPacksViewHolder(private val binding: UniversalShowcasePurchaseItemBinding) :
    ProductsViewHolder(binding) {

    override fun bind(product: Product) {
        super.bind(product)
        addCoinDrawableToCost()
    }

    override fun getTitleStr(product: Product): String {
        // Any other product type gives null, and the elvis turns that into an empty title.
        return when (product.productType) {
            ProductType.PHOTO_PACK -> res.getQuantityString(
                R.plurals.plurals_photos, product.amount, product.amount
            )
            ProductType.FEATURED_PHOTOS -> res.getQuantityString(
                R.plurals.plurals_guaranteed_views, product.amount, product.amount
            )
            else -> null
        } ?: ""
    }
}
