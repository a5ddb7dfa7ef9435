package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

/** The browser's JS bridge as the bridge's feature delegates and commands answer a mini app. */
interface JsVkBrowserBridge {
    /** The browser's context while the mini app is shown, else null. */
    val context: Context?

    /** The mini app that is open, or null before it is loaded. */
    fun getAppInfo(): AppInfo?

    fun reportSuccess(type: JsApiMethodType, data: JSONObject)

    fun reportError(type: JsApiMethodType, error: VkAppsErrors.Client)

    fun sendEventSuccess(type: JsApiMethodType, data: JSONObject)

    fun sendEventFailed(type: JsApiMethodType, error: VkAppsErrors.Client)

    fun sendThrowable(type: JsApiMethodType, throwable: Throwable)

    /** The open mini app. */
    class AppInfo(val appId: Long)
}
