/*
 * Featured-photos product with a given amount, cost and string id.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.model

class FeaturedPhotosModel(
    override val amount: Int,
    override val cost: Int,
    val id: String
) : ShowcaseProductModel(ProductType.FEATURED_PHOTOS, amount, cost)
