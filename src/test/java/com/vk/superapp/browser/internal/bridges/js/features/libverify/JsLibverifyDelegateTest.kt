/*
 * Checks how JsLibverifyDelegate answers each libverify call from a mini app, first with no
 * controller provider and then with a test provider set on AuthLibBridge. RecordingBridge passes
 * every permission and records errors, successes, fail results and events as strings, so one list
 * shows the answers in call order. Without a provider, start without auth_key gets MISSING_PARAMS,
 * while start, check and resend with parameters are denied. Cancel and the support check still
 * succeed, and the support check reports supported false with version 2. With a provider that
 * returns any object, start succeeds.
 */
package com.vk.superapp.browser.internal.bridges.js.features.libverify

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.vk.auth.internal.AuthLibBridge
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsLibverifyDelegateTest {

    /** A mini app's bridge that allows every call and records what the delegate answers. */
    private class RecordingBridge(override val context: Context?) : JsVkBrowserCoreBridge {
        /**
         * Answers and events sent to the mini app, in order.
         */
        val answers = mutableListOf<String>()

        override fun callbackId(command: String): String? = null
        override fun sendResult(type: JsApiMethodType, data: JSONObject, callbackId: String?) {}
        override fun reportError(type: JsApiMethodType, error: VkAppsErrors.Client, data: JSONObject?) {
            answers += "$type error $error"
        }
        override fun servicesOrNull(): JsVkBrowserCoreBridge.Services? = null
        override fun sendSuccess(type: JsApiMethodType, data: JSONObject) {
            answers += "$type success $data"
        }
        /**
         * Errors sent this way are not recorded, so none are expected in the list.
         */
        override fun sendError(type: JsApiMethodType, error: Throwable) {}
        override fun sendFailResult(type: JsApiMethodType, data: JSONObject) {
            answers += "$type fail $data"
        }
        override fun sendEvent(event: JsApiEvent, data: JSONObject) {
            answers += "$event $data"
        }
        /**
         * Every permission passes, so ACCESS_DENIED below cannot come from this check.
         */
        override fun checkPermission(type: JsApiMethodType, data: String?): Boolean = true
        override fun checkAppId(type: JsApiMethodType): Boolean = false
    }

    @Test
    fun callsAreAnsweredByTheirParametersAndTheMissingController() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The bridge is initialised before the delegate asks it for a controller.
        AuthLibBridge.init(context)
        val bridge = RecordingBridge(context)
        val delegate = JsLibverifyDelegate(bridge)

        // "{}" has no auth_key, and that gives MISSING_PARAMS before any controller is looked for.
        delegate.start("{}")
        // With auth_key present but no controller provider, start is denied.
        delegate.start("{\"auth_key\": \"k\"}")
        // Check and resend are denied the same way without a controller.
        delegate.checkOtp("{\"otp\": \"1234\"}")
        delegate.resend("{}")
        // Cancel answers success with result true even without a controller.
        delegate.cancel("{}")
        // With no controller, support is reported as false, together with version 2.
        delegate.checkIsSupported("{}")

        assertEquals(
            listOf(
                "LIBVERIFY_START error MISSING_PARAMS",
                "LIBVERIFY_START error ACCESS_DENIED",
                "LIBVERIFY_CHECK error ACCESS_DENIED",
                "LIBVERIFY_RESEND error ACCESS_DENIED",
                "LIBVERIFY_CANCEL success {\"result\":true}",
                "LIBVERIFY_SUPPORTED success {\"supported\":false,\"version\":2}",
            ),
            bridge.answers
        )
    }

    @Test
    fun startSucceedsWhenAControllerProviderIsConfigured() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AuthLibBridge.init(context)
        // The provider ignores both arguments and returns a new object, which is enough for start
        // to answer success.
        AuthLibBridge.testLibverifyControllerProvider = AuthLibBridge.LibverifyControllerProvider { _, _ -> Any() }
        try {
            val bridge = RecordingBridge(context)

            JsLibverifyDelegate(bridge).start("{\"auth_key\": \"k\"}")

            assertEquals(listOf("LIBVERIFY_START success {\"result\":true}"), bridge.answers)
        } finally {
            // Reset in finally so the provider never reaches other tests, even when the assertion
            // fails.
            AuthLibBridge.testLibverifyControllerProvider = null
        }
    }
}
