package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject
import unnamed.JsVkBrowserBaseCommand

/** The browser's JS bridge as its commands and feature delegates answer a mini app through it. */
interface JsVkBrowserCoreBridge {
    /** The id that the mini app gave the call in [command], to send back with its result. */
    fun callbackId(command: String): String?

    fun sendResult(type: JsApiMethodType, data: JSONObject, callbackId: String?)

    /** Reports the call [type] as failed with [error], and the API error [data] behind it if there is one. */
    fun reportError(type: JsApiMethodType, error: VkAppsErrors.Client, data: JSONObject? = null)

    /** The browser's services while a mini app is open, else null. */
    fun servicesOrNull(): Services?

    /** The browser's context while a mini app is shown, else null. */
    val context: Context?

    /** Answers the call [type] with [data]. */
    fun sendSuccess(type: JsApiMethodType, data: JSONObject)

    /** Reports the call [type] as failed with [error]. */
    fun sendError(type: JsApiMethodType, error: Throwable)

    /** Answers the call [type] as failed, with [data] as its result. */
    fun sendFailResult(type: JsApiMethodType, data: JSONObject)

    /** Sends the mini app the event [event] with [data]. */
    fun sendEvent(event: JsApiEvent, data: JSONObject)

    /** Whether the mini app may make the call [type] with [data]; a refusal is reported to it. */
    fun checkPermission(type: JsApiMethodType, data: String?): Boolean

    /** Answers the call [type] with an empty result. */
    fun sendEmptyResult(type: JsApiMethodType) = sendSuccess(type, JSONObject())

    /** The key that the mini app gave the call [type], which the server's answer is tracked by. */
    fun getMethodKey(type: JsApiMethodType): String? = callbackId(type.methodName)

    /** True when the open mini app may not make the call [type]; the refusal is reported to it. */
    fun checkAppId(type: JsApiMethodType): Boolean

    /** What the browser offers the bridge while a mini app is open. */
    interface Services {
        val analytics: Analytics?
        val commandsController: CommandsController?

        /** The open mini app's id. */
        val appId: Long?

        /** Takes the location that the mini app set for itself (null: none). */
        fun setLocation(location: String?)

        /** The page that the mini app shows now. */
        val url: String?

        /** The open mini app. */
        val application: Application?

        /** The open mini app's screen, or null when none is shown. */
        val view: JsVkBrowserBridge.BrowserView?
    }

    interface Application {
        /** The address that the mini app is loaded from. */
        val webViewUrl: String?
    }

    interface Analytics {
        fun logMethodCall(methodName: String)
    }

    interface CommandsController {
        fun getCommand(command: VkUiCommand): JsVkBrowserBaseCommand?
    }
}
