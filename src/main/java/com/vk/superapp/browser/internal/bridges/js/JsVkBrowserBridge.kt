package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject
import com.vk.superapp.browser.internal.commands.AllowMessagesRequest
import com.vk.superapp.js.bridge.events.EventNames
import unnamed.AllowMessagesFromGroupResponse
import unnamed.EventFailedResponse
import unnamed.StoryBoxData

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

    fun sendEventSuccess(event: EventNames, response: AllowMessagesFromGroupResponse)

    fun sendEventFailed(event: EventNames, response: EventFailedResponse)

    /** Whether the mini app may make [request]; a refusal is reported to it. */
    fun checkRequest(request: AllowMessagesRequest): Boolean

    /** Whether the open mini app may call [type]; a refusal is reported to it. */
    fun checkMethod(type: JsApiMethodType): Boolean

    fun sendMethodResult(type: JsApiMethodType, data: JSONObject)

    fun sendMethodFailed(type: JsApiMethodType, throwable: Throwable)

    fun sendMethodError(type: JsApiMethodType, error: VkAppsErrors.Client)

    /** Whether the mini app may make the call [type] with [data]; a refusal is reported to it. */
    fun checkRequest(type: JsApiMethodType, data: String?): Boolean

    /** Reports the call [type] as failed with [error]. */
    fun failWithError(type: JsApiMethodType, error: Throwable)

    /** The presenter of the open mini app's screen, or null when none is shown. */
    val presenter: Presenter?

    /** Whether the call [type] is still being answered. */
    fun isProcessing(type: JsApiMethodType): Boolean

    interface Presenter {
        fun getView(): BrowserView?

        /** The signed-in user that the mini app runs for. */
        val userId: Long

        fun getAppId(): Long

        /** Where the mini app's bridge calls are counted, or null when nothing counts them. */
        val analytics: PresenterAnalytics?
    }

    interface PresenterAnalytics {
        fun trackBridgeEvent(methodName: String, data: JSONObject?)
    }

    /** The open mini app's screen; its disposables end with it. */
    interface BrowserView {
        val disposables: CompositeDisposable?

        /** Shows the story box itself; false when the host's story editor is to show it. */
        fun tryHandleStoryBox(data: StoryBoxData): Boolean

        /** Shows the survey that the mini app asked for over it. */
        fun showSurvey(survey: JSONObject)
    }

    /** Where the open mini app's events are counted, or null when nothing counts them. */
    val analytics: Analytics?

    interface Analytics {
        fun trackEvent(event: String, action: String)
    }

    /** The open mini app. */
    class AppInfo(val appId: Long)
}
