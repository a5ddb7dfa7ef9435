/*
 * Holds a showcase for one order and service, filled by Gson from the JSON names below, that
 * offers impression products against a list of candidate photos. The emptiness flags and toString
 * re-read both lists on each call.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import unnamed.IAmountProduct
import unnamed.IFeaturedPhotosShowcase
import com.google.gson.annotations.SerializedName

/**
 * Специальный показ, для Выдели Фото
 *
 */
class FeaturedPhotosServiceShowcase(
    @SerializedName("orderId")
    override val orderId: String,
    @SerializedName("serviceId")
    override val serviceId: String,
    @SerializedName("products")
    override val availableProducts: List<ImpressionsProduct>,
    @SerializedName("prospectPhotos")
    override val photos: List<Photo>,
) : ServiceShowcaseBase<IAmountProduct>(), IFeaturedPhotosShowcase {

    /**
     * A candidate photo; inRating has no interface counterpart, so callers need this concrete type
     * to read it.
     */
    class Photo(
            @SerializedName("photoId")
            override val id: Long,
            @SerializedName("url")
            override val url: String,
            /**
             * Признак того, что показ с данной фотографией уже участвует в рейтинге
             */
            @SerializedName("inRating")
            val inRating: Boolean
    ): IFeaturedPhotosShowcase.FeaturedPhoto

    override val photosIsEmpty: Boolean get() = photos.isEmpty()
    val productsIsEmpty: Boolean get() = availableProducts.isEmpty()

    /**
     * Products are joined using their own toString, while photos are only counted.
     */
    override fun toString(): String =
        "FeaturedPhotosShowcase#$orderId. Photos: '${photos.size}', products: '${availableProducts.joinToString()}'"

}
