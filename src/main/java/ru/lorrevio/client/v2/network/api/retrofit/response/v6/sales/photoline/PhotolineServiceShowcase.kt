/*
 * Showcase for the photo line service: Gson fills order, service, packs and last greeting, plus a
 * nested photos object. That object stays private and is exposed through the flat photos and
 * suggested getters, which read it on each access.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.photoline

import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.v6.Photo
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

import unnamed.IAmountProduct
import unnamed.IPhotolineShowcase
import com.google.gson.annotations.SerializedName

class PhotolineServiceShowcase(
    @SerializedName("orderId")
    override val orderId: String,
    @SerializedName("serviceId")
    override val serviceId: String,
    @SerializedName("packs")
    override val availableProducts: List<PhotolineProduct>,
    @SerializedName("lastGreeting")
    override val lastGreeting: String,

    @SerializedName("photos")
    private val photoData: PhotoData
) : ServiceShowcaseBase<IAmountProduct>(), IPhotolineShowcase {

    /**
     * Mirrors the nested JSON photos object: allowed photos under "allowed" and a single Long
     * under "suggested".
     */
    class PhotoData(
        @SerializedName("allowed")
        val photos: List<Photo>,
        @SerializedName("suggested")
        val suggested: Long
    )

    override val photos: List<IPhoto>
        get() = photoData.photos

    override val suggested: Long
        get() = photoData.suggested

    /**
     * Counts the photos and joins the packs using their own toString.
     */
    override fun toString(): String =
        "PhotolineShowcase#$orderId. Photos: '${photoData.photos.size}', products: '${availableProducts.joinToString()}'"

}
