package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable

/** The VK API's ad pixel methods that a mini app's pixels are sent through. */
interface AdsApi {
    /** Sends a conversion hit; true when the server took it. */
    fun sendConversionHit(builder: AdsBusinessNotifyPixelCodeForConversionBuilder): Observable<Boolean>

    /** Sends a retargeting pixel; true when the server took it. */
    fun sendRetargetingPixel(builder: AdsBusinessNotifyForRetargetingBuilder): Observable<Boolean>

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
