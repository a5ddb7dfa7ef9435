/*
 * Checks JsLocationDelegate's location calls from a mini app. RecordingBridge returns a Services
 * object with the app id given to it and stores whatever location setLocation receives. That value
 * starts as "unset", so a null stored later shows the call was made. Errors and successes are
 * recorded as strings. setLocation answers MISSING_PARAMS without the key and INVALID_PARAMS for
 * unparseable text, and it accepts a blank location, passing it on as null. App id 1 is refused
 * the location permission request, and the permission check reports "disabled" until both location
 * permissions are granted, then "granted".
 */
package com.vk.superapp.browser.internal.bridges.js.features.location

import android.Manifest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JsLocationDelegateTest {

    /** A mini app's bridge that records what the delegate answers. */
    private class RecordingBridge(override val context: Context?, appId: Long) : JsVkBrowserCoreBridge {
        /**
         * Answers sent to the mini app, in order.
         */
        val answers = mutableListOf<String>()
        /**
         * Starts as "unset" rather than null, so a null stored by setLocation can be told apart
         * from no call.
         */
        var location: String? = "unset"

        /**
         * Built once per bridge; appId comes from the constructor parameter.
         */
        private val services = object : JsVkBrowserCoreBridge.Services {
            override val analytics: JsVkBrowserCoreBridge.Analytics? = null
            override val commandsController: JsVkBrowserCoreBridge.CommandsController? = null
            override val appId: Long? = appId
            override fun setLocation(location: String?) {
                this@RecordingBridge.location = location
            }
            override val url: String? = null
            override val application: JsVkBrowserCoreBridge.Application? = null
            override val view: JsVkBrowserBridge.BrowserView? = null
        }

        override fun callbackId(command: String): String? = null
        override fun sendResult(type: JsApiMethodType, data: JSONObject, callbackId: String?) {}
        override fun reportError(type: JsApiMethodType, error: VkAppsErrors.Client, data: JSONObject?) {
            answers += "$type error $error"
        }
        /**
         * Unlike the other bridges in these tests, this one returns services, which the location
         * calls use.
         */
        override fun servicesOrNull(): JsVkBrowserCoreBridge.Services = services
        override fun sendSuccess(type: JsApiMethodType, data: JSONObject) {
            answers += "$type success $data"
        }
        override fun sendError(type: JsApiMethodType, error: Throwable) {}
        override fun sendFailResult(type: JsApiMethodType, data: JSONObject) {}
        override fun sendEvent(event: JsApiEvent, data: JSONObject) {}
        override fun checkPermission(type: JsApiMethodType, data: String?): Boolean = true
        override fun checkAppId(type: JsApiMethodType): Boolean = false
    }

    @Test
    fun setLocationChecksItsParametersAndPassesABlankLocationAsNone() {
        val bridge = RecordingBridge(ApplicationProvider.getApplicationContext(), 1L)
        val delegate = JsLocationDelegate(bridge)

        // No "location" key, so MISSING_PARAMS.
        delegate.setLocation("{}")
        // Text that is not JSON, so INVALID_PARAMS.
        delegate.setLocation("not json")
        // A location of a single space is accepted and answered with result true.
        delegate.setLocation("{\"location\": \" \"}")

        assertEquals(
            listOf(
                "SET_LOCATION error MISSING_PARAMS",
                "SET_LOCATION error INVALID_PARAMS",
                "SET_LOCATION success {\"result\":true}",
            ),
            bridge.answers
        )
        // The blank location reached Services as null.
        assertEquals(null, bridge.location)
    }

    @Test
    fun locationPermissionIsAskedOnlyByListedAppsAndReportedAsItsState() {
        // The Application is taken so the shadow can grant it permissions.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val bridge = RecordingBridge(context, 1L)
        val delegate = JsLocationDelegate(bridge)

        // App id 1 is refused with ACCESS_DENIED, even though the bridge passes every permission
        // check.
        delegate.allowLocationPermission("{}")
        // Before any grant, the check reports "disabled".
        delegate.checkLocationPermission("{}")
        // Grants both fine and coarse location, after which the same check reports "granted".
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        delegate.checkLocationPermission("{}")

        assertEquals(
            listOf(
                "ALLOW_LOCATION_PERMISSION error ACCESS_DENIED",
                "CHECK_LOCATION_PERMISSION success {\"result\":\"disabled\"}",
                "CHECK_LOCATION_PERMISSION success {\"result\":\"granted\"}",
            ),
            bridge.answers
        )
    }
}
