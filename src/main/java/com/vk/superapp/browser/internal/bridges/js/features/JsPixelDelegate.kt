/*
 * Sends ad pixel events requested by a web app, either as conversion hits or as retargeting
 * pixels. The kind is fixed when one of the two factory methods creates the delegate.
 * dispatchPixel logs the call and checks permission, then hands off to the UI thread. There
 * handlePixel builds the API request from the JSON data, subscribes to it, and reports success or
 * an error back through the bridge under the same method type. The subscription is disposed when
 * the bridge's view is destroyed.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.annotation.AnyThread
import androidx.annotation.UiThread

import com.vk.superapp.api.contract.AdsApi
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils

import org.json.JSONObject

import unnamed.BridgeRequestHandler
import io.reactivex.rxjava3.core.Observable
import unnamed.ServiceLocator
import unnamed.disposeOnDestroyOf
import unnamed.optFloatOrNull
import unnamed.optLongOrNull
import unnamed.optStringOrNull

/**
 * The constructor is private so that each PixelType is always paired with its own JsApiMethodType
 * by the factories below.
 */
internal class JsPixelDelegate private constructor(
    private val bridge: JsVkBrowserCoreBridge,
    val type: PixelType,
    private val methodType: JsApiMethodType
) {

    enum class PixelType {
        RETARGETING, CONVERSION
    }

    @AnyThread
    fun dispatchPixel(data: String) {
        bridge.servicesOrNull()?.analytics?.logMethodCall(methodType.methodName)
        if (!bridge.checkPermission(methodType, data)) {
            return
        }
        ThreadUtils.runOnUiThread {
            handlePixel(data)
        }
    }

    @UiThread
    private fun buildPixelRequest(data: String): Observable<Boolean> {
        // Malformed JSON or a missing pixel_code throws here; runCatching in handlePixel turns
        // either into INVALID_PARAMS.
        val json = JSONObject(data)
        val pixelCode = json.getString("pixel_code")
        // Prefers the services URL and falls back to the application's webViewUrl; both may be
        // null, and the null is passed to the builder as is.
        val url = bridge.servicesOrNull()?.url ?: bridge.servicesOrNull()?.application?.webViewUrl
        val appId = bridge.servicesOrNull()?.appId
        val requestBuilder = AdsApi.AdsBusinessNotifyPixelCodeBuilder(pixelCode, url, appId)

        return when (type) {
            PixelType.CONVERSION -> {
                val event = json.optStringOrNull("conversion_event")
                val value = json.optFloatOrNull("conversion_value")
                val pixelBuilder = AdsApi.AdsBusinessNotifyPixelCodeForConversionBuilder(requestBuilder, event, value)
                ServiceLocator.api().ads.sendConversionHit(pixelBuilder)
            }
            PixelType.RETARGETING -> {
                // This field uses plain optString, so an absent key does not become null, unlike
                // the other optional fields read here.
                val event = json.optString("event")
                val targetGroupId = json.optLongOrNull("target_group_id")
                val priceListId = json.optLongOrNull("price_list_id")
                val productsEvent = json.optStringOrNull("products_event")
                val productsParams = json.optStringOrNull("products_params")
                val pixelBuilder = AdsApi.AdsBusinessNotifyForRetargetingBuilder(requestBuilder, event, targetGroupId, priceListId, productsEvent, productsParams)
                ServiceLocator.api().ads.sendRetargetingPixel(pixelBuilder)
            }
        }
    }

    @UiThread
    private fun handlePixel(data: String) {
        // With no view, UNKNOWN_ERROR is reported at once and no request is built, since there is
        // nothing to tie the subscription to.
        bridge.servicesOrNull()?.view?.let { view ->
            runCatching { buildPixelRequest(data) }
                .fold(
                    onSuccess = { req ->
                        req.subscribe({ result ->
                            if (result) {
                                // A true result counts as success; false is reported as
                                // UNKNOWN_ERROR, and errors raised by the stream after subscribing
                                // go to sendError rather than INVALID_PARAMS.
                                bridge.sendSuccess(methodType, BridgeRequestHandler.success())
                            } else {
                                bridge.reportError(methodType, VkAppsErrors.Client.UNKNOWN_ERROR)
                            }
                        }, { t ->
                            bridge.sendError(methodType, t)
                        }).disposeOnDestroyOf(view)
                    },
                    onFailure = {
                        bridge.reportError(methodType, VkAppsErrors.Client.INVALID_PARAMS)
                    }
                )
        } ?: bridge.reportError(methodType, VkAppsErrors.Client.UNKNOWN_ERROR)
    }

    companion object {
        /**
         * Conversion pixels are reported under CONVERSION_HIT and read conversion_event and
         * conversion_value.
         */
        fun createConversion(bridge: JsVkBrowserCoreBridge): JsPixelDelegate {
            return JsPixelDelegate(
                bridge = bridge,
                type = PixelType.CONVERSION,
                methodType = JsApiMethodType.CONVERSION_HIT,
            )
        }

        /**
         * Retargeting pixels are reported under RETARGETING_PIXEL and read event, target group,
         * price list and product fields.
         */
        fun createRetargeting(bridge: JsVkBrowserCoreBridge): JsPixelDelegate {
            return JsPixelDelegate(
                bridge = bridge,
                type = PixelType.RETARGETING,
                methodType = JsApiMethodType.RETARGETING_PIXEL,
            )
        }
    }
}
