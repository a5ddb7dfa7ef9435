package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The VK API's ad methods: the pixels that a mini app's pixels are sent through, and its ads. */
interface AdsApi {
    /** Sends a conversion hit; true when the server took it. */
    fun sendConversionHit(builder: AdsBusinessNotifyPixelCodeForConversionBuilder): Observable<Boolean>

    /** Sends a retargeting pixel; true when the server took it. */
    fun sendRetargetingPixel(builder: AdsBusinessNotifyForRetargetingBuilder): Observable<Boolean>

    /** The ads for a mini app's request with [params], as the server's JSON object. */
    fun getAds(params: Map<String, String>): Single<String>

    /** A pixel's code and where it fired: the page's url and the mini app. */
    class AdsBusinessNotifyPixelCodeBuilder(val pixelCode: String, val url: String?, val appId: Long?)

    class AdsBusinessNotifyPixelCodeForConversionBuilder(
        val pixel: AdsBusinessNotifyPixelCodeBuilder,
        val event: String?,
        val value: Float?,
    )

    class AdsBusinessNotifyForRetargetingBuilder(
        val pixel: AdsBusinessNotifyPixelCodeBuilder,
        val event: String,
        val targetGroupId: Long?,
        val priceListId: Long?,
        val productsEvent: String?,
        val productsParams: String?,
    )
}
