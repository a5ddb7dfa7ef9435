/*
 * Checks a mini app's sign-in by exchange token when no sign-in server is available. The failure
 * goes back to the mini app with the error's message, the sign-in hook is never called, and no
 * auth token is left held. RecordingBridge stands in for the mini app's bridge and turns
 * reportError, sendSuccess and sendError into strings. It drops every other answer, passes every
 * permission check and fails every app id check.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class JsAuthByExchangeDelegateTest {

    /** A mini app's bridge that records what the delegate answers. */
    private class RecordingBridge(override val context: Context?) : JsVkBrowserCoreBridge {
        /**
         * Answers sent to the mini app, in order.
         */
        val answers = mutableListOf<String>()

        /**
         * No callback id, so answers are not tied to a JS callback.
         */
        override fun callbackId(command: String): String? = null
        override fun sendResult(type: JsApiMethodType, data: JSONObject, callbackId: String?) {}
        override fun reportError(type: JsApiMethodType, error: VkAppsErrors.Client, data: JSONObject?) {
            answers += "$type error $error"
        }
        override fun servicesOrNull(): JsVkBrowserCoreBridge.Services? = null
        override fun sendSuccess(type: JsApiMethodType, data: JSONObject) {
            answers += "$type success $data"
        }
        override fun sendError(type: JsApiMethodType, error: Throwable) {
            answers += "$type failed ${error.message}"
        }
        override fun sendFailResult(type: JsApiMethodType, data: JSONObject) {}
        override fun sendEvent(event: JsApiEvent, data: JSONObject) {}
        /**
         * Every permission passes, so the call cannot be refused for lack of permission.
         */
        override fun checkPermission(type: JsApiMethodType, data: String?): Boolean = true
        override fun checkAppId(type: JsApiMethodType): Boolean = false
    }

    @Test
    fun aSignInByExchangeTokenThatFailsIsReportedToTheMiniAppAndClearsTheToken() {
        val bridge = RecordingBridge(ApplicationProvider.getApplicationContext())
        var signedIn = 0
        // The last lambda counts successful sign-ins.
        val delegate = JsAuthByExchangeDelegate(ApplicationProvider.getApplicationContext(), null, bridge) { signedIn++ }

        // The answers are checked right after this call, so the failure is expected to be reported
        // before it returns.
        delegate.authByExchangeToken("exchange-token")

        // A "failed" entry comes from sendError, carrying the error message "No VK sign-in
        // server".
        assertEquals(listOf("AUTH_BY_EXCHANGE_TOKEN failed No VK sign-in server"), bridge.answers)
        // The success hook must not run after a failed exchange.
        assertEquals(0, signedIn)
        // The shared token holder from ServiceLocator is null after the failure.
        assertNull(ServiceLocator.getAuthTokenHolder().token)
    }
}
