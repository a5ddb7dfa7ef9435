// Stand-in for the VK API's ad pixel methods (ads.businessNotify... on the VK API server, an ad
// service, not available to this build) that the mini-app browser's pixels and ad requests call: each request fails
// with an IOException, as there is no server.
package unnamed

import com.vk.superapp.api.contract.AdsApi
import io.reactivex.rxjava3.core.Observable
import java.io.IOException

class SuperappAdsApi : AdsApi {
    override fun sendConversionHit(builder: AdsApi.AdsBusinessNotifyPixelCodeForConversionBuilder): Observable<Boolean> =
        Observable.error(IOException("VK API is not available: conversion hit"))

    override fun sendRetargetingPixel(builder: AdsApi.AdsBusinessNotifyForRetargetingBuilder): Observable<Boolean> =
        Observable.error(IOException("VK API is not available: retargeting pixel"))

    override fun getAds(params: Map<String, String>): io.reactivex.rxjava3.core.Single<String> =
        io.reactivex.rxjava3.core.Single.error(IOException("VK API is not available: ads"))
}
