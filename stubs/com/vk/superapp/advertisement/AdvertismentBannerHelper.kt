// Stand-in for the kit's banner request helper (an ad service, not rebuilt): the parameters of a request for
// the mini app's banners, its app id and, when known, the device's location.
package com.vk.superapp.advertisement

import android.content.Context
import android.location.Location
import com.vk.superapp.api.dto.app.WebAdConfig

object AdvertismentBannerHelper {
    fun getBannerParameters(context: Context, appId: Long, adConfig: WebAdConfig?, location: Location?): Map<String, String> {
        val params = mutableMapOf("app_id" to appId.toString())
        location?.let {
            params["lat"] = it.latitude.toString()
            params["lon"] = it.longitude.toString()
        }
        return params
    }
}
