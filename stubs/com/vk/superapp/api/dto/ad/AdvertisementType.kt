// Stand-in for the kit's ad format type (an ad service, not rebuilt): the format that a mini app asks an ad in,
// as it names it.
package com.vk.superapp.api.dto.ad

class AdvertisementType(val format: String) {
    companion object {
        fun fromString(format: String): AdvertisementType = AdvertisementType(format)
    }
}
