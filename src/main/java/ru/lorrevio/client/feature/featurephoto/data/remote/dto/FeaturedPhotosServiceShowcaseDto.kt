/*
 * Showcase response for an order's service, holding its buyable impression products and its
 * candidate photos. The JSON keys products, prospectPhotos and photoId map onto the differently
 * named properties. The class is both a ServiceShowcaseBase of ShowcaseProduct and a
 * ShowcasePhotos.
 */
package ru.lorrevio.client.feature.featurephoto.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase
import unnamed.JsonFieldName
import unnamed.IFeaturedPhotosShowcase
import unnamed.ShowcasePhotos
import unnamed.ShowcaseProduct

class FeaturedPhotosServiceShowcaseDto (
    @JsonFieldName("orderId")
    override val orderId: String,
    @JsonFieldName("serviceId")
    override val serviceId: String,
    @JsonFieldName("products")
    override val availableProducts: List<ImpressionsProductDto>,
    @JsonFieldName("prospectPhotos")
    override val photos: List<Photo>
): ServiceShowcaseBase<ShowcaseProduct>(), ShowcasePhotos {

    override val photosIsEmpty: Boolean
        get() = photos.isEmpty()

    /**
     * Unlike photosIsEmpty, this is not an override; it is true when the products list has no
     * entries.
     */
    val productsIsEmpty: Boolean
        get() = availableProducts.isEmpty()

    /**
     * Photos appear only as a count, while each product is printed through its own toString,
     * joined by the default comma separator.
     */
    override fun toString(): String = "FeaturedPhotosShowcase#$orderId. Photos: '${photos.size}', products: '${availableProducts.joinToString()}'"

    /**
     * Each photo entry carries inRating from the JSON, which is not part of the FeaturedPhoto
     * interface it implements.
     */
    class Photo(
        @JsonFieldName("photoId")
        override val id: Long,
        @JsonFieldName("url")
        override val url: String,
        @JsonFieldName("inRating")
        val inRating: Boolean,
    ): IFeaturedPhotosShowcase.FeaturedPhoto
}
