/*
 * Serves the web app's call bridge methods: joining a call by link, reporting whether this app's
 * call is active, and starting a new call. Each of the three call methods first checks the bridge
 * permission for its method type, then whether the application supports calls, and replies
 * UNSUPPORTED_PLATFORM if not. Only after that does it use the calls service or the API from
 * ServiceLocator. Replies go back through the bridge under the same method type, and join also
 * pushes CALL_LEFT and CALL_FINISHED events later.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsPresenter
import unnamed.ServiceLocator

/**
 * The presenter is nullable and can be replaced; when it or its appId is missing, the methods
 * return without replying.
 */
internal class JsCallsDelegate(
    private val bridge: JsVkBrowserCoreBridge,
    private var presenter: JsPresenter?
) {
    fun join(msg: String?) {
        // This returns silently, even before the permission check, when there is no appId.
        val appId = presenter?.appId ?: return
        if(!bridge.checkPermission(JsApiMethodType.CALL_JOIN, msg)) return
        // A missing presenter or application counts as unsupported.
        val isSuperApp = presenter?.application?.isCallsSupported() ?: false
        if(!isSuperApp) return bridge.reportError(JsApiMethodType.CALL_JOIN, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        // optString gives an empty string for an absent key, so a missing join_link and an empty
        // one both end in MISSING_PARAMS.
        val joinLink = msg?.let { JSONObject(it).optString("join_link") }
        if (joinLink.isNullOrEmpty()) return bridge.reportError(JsApiMethodType.CALL_JOIN, VkAppsErrors.Client.MISSING_PARAMS)
        // Only one call at a time is allowed; an ongoing call is reported as CUSTOM_ERROR.
        if(ServiceLocator.getCalls().isInCall()) return bridge.reportError(JsApiMethodType.CALL_JOIN, VkAppsErrors.Client.CUSTOM_ERROR)
        // Both later events carry this same reason object.
        val reason = JSONObject().apply { put("reason", "general") }
        // requestJoin takes two callbacks: the first goes on with the join, and the second reports
        // USER_DENIED.
        ServiceLocator.getCalls().requestJoin( {
            // In order, the four lambdas send success, send ACCESS_DENIED, and send the CALL_LEFT
            // and CALL_FINISHED events.
            ServiceLocator.getCalls().joinByLink(appId, joinLink, CallCallback(
                {
                    // joinCall runs only while the bridge still has a context, but success is sent
                    // either way.
                    bridge.context?.let { ServiceLocator.getCalls().joinCall(it) }
                    bridge.sendSuccess(JsApiMethodType.CALL_JOIN, JSONObject().apply { put("result", true) })
                },
                {
                    bridge.reportError(JsApiMethodType.CALL_JOIN, VkAppsErrors.Client.ACCESS_DENIED)
                },
                {
                    bridge.sendEvent(JsApiEvent.CALL_LEFT, reason)
                },
                {
                    bridge.sendEvent(JsApiEvent.CALL_FINISHED, reason)
                }
            ))
        },  {
            bridge.reportError(JsApiMethodType.CALL_JOIN, VkAppsErrors.Client.USER_DENIED)
        })
    }

    fun getStatus(msg: String?) {
        if(!bridge.checkPermission(JsApiMethodType.CALL_GET_STATUS, msg)) return
       val isSuperApp = presenter?.application?.isCallsSupported() ?: false
        if(!isSuperApp) return bridge.reportError(JsApiMethodType.CALL_GET_STATUS, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        presenter?.appId?.let {
            bridge.sendSuccess(
                JsApiMethodType.CALL_GET_STATUS,
                JSONObject().apply {
                    // is_active is looked up by this app's id.
                    put("is_active", ServiceLocator.getCalls().isActive(it))
                    put("result", true)
                }
            )
        }
    }

    fun start(msg: String?) {
        if(!bridge.checkPermission(JsApiMethodType.CALL_START, msg)) return
        val isSuperApp = presenter?.application?.isCallsSupported() ?: false
        if(!isSuperApp) return bridge.reportError(JsApiMethodType.CALL_START, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        try {
            val currentView = presenter?.view ?: return
            val appId = presenter?.appId ?: return
            // The reply arrives asynchronously, and a failed request goes to sendError with its
            // throwable.
            ServiceLocator.superappApi().apps().startCall(appId).subscribe({
                bridge.sendSuccess(JsApiMethodType.CALL_START, JSONObject().apply {
                    put("join_link", it.joinLink)
                    put("result", true)
                })
            }, {
                bridge.sendError(JsApiMethodType.CALL_START, it)
            })
        } catch (ex: JSONException) {
            bridge.sendError(JsApiMethodType.CALL_START, ex)
        }
    }

    /**
     * Later calls read appId and application from the new presenter.
     */
    fun setPresenter(presenter: JsPresenter) {
        this.presenter = presenter
    }
}
