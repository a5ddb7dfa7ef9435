package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ImageInfo

import unnamed.GiftProduct
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Maps the JSON keys id and tariff onto the TariffOwner properties, and giftId, free and image onto
 * private fields that are exposed only
 * through the GiftProduct getters.
 */
class Gift (
        @JsonFieldName("id")
        override val id: String?,

        @JsonFieldName("giftId")
        private val giftId: Int,

        @JsonFieldName("tariff")
        override val tariffId: Int,

        @JsonFieldName("free")
        private val _isFree: Boolean,

        @JsonFieldName("image")
        private val _image: ImageInfo


): BaseProduct(), GiftProduct {

    override fun getGiftId(): Int {
        return giftId
    }

    /**
     * A free gift counts as having a tariff in GiftsServiceShowcase.hasTariffForProduct, whatever
     * its tariffId.
     */
    override fun isFree(): Boolean {
        return _isFree
    }

    override fun getImage(): ImageInfo {
        return _image
    }

    override fun toString(): String {
        return "Gift#${giftId} with Tariff '$tariff'"
    }
}
