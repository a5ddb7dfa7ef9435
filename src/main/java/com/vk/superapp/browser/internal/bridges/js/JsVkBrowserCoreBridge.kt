package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

/** The browser's JS bridge as its commands answer a mini app through it. */
interface JsVkBrowserCoreBridge {
    /** The id that the mini app gave the call in [command], to send back with its result. */
    fun callbackId(command: String): String?

    fun sendResult(type: JsApiMethodType, data: JSONObject, callbackId: String?)

    fun reportError(type: JsApiMethodType, error: VkAppsErrors.Client)
}
