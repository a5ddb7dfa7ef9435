package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.photoline

import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.v6.Photo
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

import unnamed.IAmountProduct
import unnamed.IPhotolineShowcase
import com.google.gson.annotations.SerializedName as t0a

class PhotolineServiceShowcase(
    @t0a("orderId")
    override val orderId: String,
    @t0a("serviceId")
    override val serviceId: String,
    @t0a("packs")
    override val availableProducts: List<PhotolineProduct>,
    @t0a("lastGreeting")
    override val lastGreeting: String,

    @t0a("photos")
    private val photoData: PhotoData
) : ServiceShowcaseBase<IAmountProduct>(), IPhotolineShowcase {

    /**
     * Nested photos object. allowed becomes the list of photos, and suggested is kept as a number.
     */
    class PhotoData(
        @t0a("allowed")
        val photos: List<Photo>,
        @t0a("suggested")
        val suggested: Long
    )

    /**
     * photos and suggested pass through to photoData, so callers never see the nested object.
     */
    override val photos: List<IPhoto>
        get() = photoData.photos

    override val suggested: Long
        get() = photoData.suggested

    /**
     * Products are listed through their own toString.
     */
    override fun toString(): String =
        "PhotolineShowcase#$orderId. Photos: '${photoData.photos.size}', products: '${availableProducts.joinToString()}'"

}
