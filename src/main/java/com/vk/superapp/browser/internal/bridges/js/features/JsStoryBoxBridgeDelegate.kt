/*
 * Shows a story box the page asks for, after the bridge's gating checks pass. The JSON body is
 * parsed into a WebStoryBox and wrapped with the presenter's user and app ids and the request id.
 * The view gets the first chance to handle it. Otherwise superappStoryBoxBridge.showStoryBox takes
 * over, and a null result from that chain is reported as an unsupported platform. Parse errors go
 * through the same failWithError path as the asynchronous failure callback.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.api.dto.story.WebStoryBox
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject
import unnamed.BridgeRequestHandler
import unnamed.StoryBoxData
import unnamed.addTo
import unnamed.superappStoryBoxBridge

@Suppress("PrivatePropertyName")
internal class JsStoryBoxBridgeDelegate(
    private val bridge: JsVkBrowserBridge
) {
    fun showStoryBox(data: String?) {
        // Without a presenter the call is dropped without any reply to the page.
        val presenter = bridge.presenter ?: return
        val type = JsApiMethodType.SHOW_STORY_BOX
        // A request of this type that is still being processed makes this call return without a
        // reply.
        if (bridge.isProcessing(type)) return
        if (!bridge.checkRequest(type, data)) return

        if (data == null) {
            bridge.reportError(type, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }

        val onError: (Throwable) -> Unit = { e ->
            bridge.failWithError(JsApiMethodType.SHOW_STORY_BOX, e)
        }

        try {
            val json = JSONObject(data)
            // optString does not throw when request_id is missing, unlike the JSONObject
            // constructor above it.
            val requestId = json.optString("request_id")
            val storyBox = WebStoryBox.parse(json)
            val storyData = StoryBoxData(
                storyBox = storyBox,
                userId = presenter.userId,
                appId = presenter.getAppId(),
                requestId = requestId
            )

            // When the view reports that it handled the story box, success is sent at once and the
            // platform bridge is never called.
            if (presenter.getView()?.tryHandleStoryBox(storyData) == true) {
                bridge.reportSuccess(type, BridgeRequestHandler.success())
                return
            }

            // The elvis fires only when showStoryBox or addTo gives null, because runCatching
            // inside let always returns a non-null Result; the non-null path only records an
            // analytics event here.
            superappStoryBoxBridge.showStoryBox(json, storyData, onError)
                ?.addTo(presenter.getView())
                ?.let {
                    // A failed or missing analytics tracker does not change the outcome
                    runCatching { presenter.analytics?.trackBridgeEvent(type.methodName, null) }
                }
                ?: bridge.reportError(
                    JsApiMethodType.SHOW_STORY_BOX,
                    VkAppsErrors.Client.UNSUPPORTED_PLATFORM
                )
        } catch (e: JSONException) {
            onError(e)
        }
    }
}
