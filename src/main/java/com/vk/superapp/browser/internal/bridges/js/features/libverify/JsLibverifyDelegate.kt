/*
 * Handles the JavaScript bridge calls for libverify phone verification. Each public handler first
 * asks the bridge whether the call is permitted and returns silently if it is not. It then answers
 * either through sendResult, which turns an optional exception into a bridge reply, or directly
 * through sendSuccess. The delegate keeps a verification state and a loading flag. Whenever either
 * of them actually changes and the current state is a JsonState, it pushes a
 * LIBVERIFY_CHANGE_STATE event carrying both values.
 */
package com.vk.superapp.browser.internal.bridges.js.features.libverify

import com.vk.auth.internal.AuthLibBridge
import com.vk.permission.PermissionHelper
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonState

internal class JsLibverifyDelegate(private val bridge: JsVkBrowserCoreBridge) {

    private companion object {

        /**
         * Builds the {"result": true|false} payload that sendResult uses for both success and fail
         * replies.
         */
        val RESULT_JSON_MAPPER: (Boolean) -> JSONObject = { result ->
            JSONObject().apply {
                put("result", result)
            }
        }
    }

    /**
     * Application context taken from AuthLibBridge rather than from the bridge, so start does not
     * depend on an active screen.
     */
    private val context = AuthLibBridge.appContext()

    /**
     * The state and the loading flag are changed only through setState and setLoaderState, so that
     * change events stay in step with the stored values.
     */
    private var state: LibverifyState = LibverifyState.idle
    private var loading = false

    fun start(data: String?) {
        val method = JsApiMethodType.LIBVERIFY_START
        if (!bridge.checkPermission(method, data)) return
        try {
            // A malformed body or a missing "auth_key" throws JSONException, which sendResult
            // reports as MISSING_PARAMS.
            val json = JSONObject(data)
            json.getString("auth_key")
            WebLogger.debug("[JsLibverifyDelegate] start called")
            // The reset runs before the controller check, so even a start that fails leaves the
            // state idle and not loading. Because the state is set before the flag, the state
            // event carries the old loading value and the loader event then follows with false.
            setState(LibverifyState.idle)
            setLoaderState(false)
            // Throws IllegalStateException when no provider is configured, which the catch below
            // turns into ACCESS_DENIED.
            ensureLibverifyController()
            PermissionHelper.hasPermissions(context, arrayOf("android.permission.READ_PHONE_STATE"))
            sendResult(method, null)
        } catch (e: Exception) {
            WebLogger.debug("[JsLibverifyDelegate] start failed, exc: ${e.printStackTrace()}")
            sendResult(JsApiMethodType.LIBVERIFY_START, e)
        }
    }

    fun checkOtp(data: String?) {
        val method = JsApiMethodType.LIBVERIFY_CHECK
        if (!bridge.checkPermission(method, data)) return
        try {
            val json = JSONObject(data)
            json.getString("otp")
            WebLogger.debug("[JsLibverifyDelegate] checkOTP called")
            sendResult(method, IllegalStateException())
        } catch (e: Exception) {
            WebLogger.debug("[JsLibverifyDelegate] checkOTP failed, exc: ${e.printStackTrace()}")
            sendResult(JsApiMethodType.LIBVERIFY_CHECK, e)
        }
    }

    fun resend(data: String?) {
        val method = JsApiMethodType.LIBVERIFY_RESEND
        if (!bridge.checkPermission(method, data)) return
        // Resending is not supported: always answers with an access error
        sendResult(method, IllegalStateException())
    }

    fun cancel(data: String?) {
        val method = JsApiMethodType.LIBVERIFY_CANCEL
        if (!bridge.checkPermission(method, data)) return
        // Each reset emits an event only if the value really changes, so cancelling while already
        // idle and not loading sends only the success reply.
        setState(LibverifyState.idle)
        setLoaderState(false)
        sendResult(method, null)
    }

    fun checkIsSupported(data: String?) {
        val method = JsApiMethodType.LIBVERIFY_SUPPORTED
        if (!bridge.checkPermission(method, data)) return

        WebLogger.debug("[JsLibverifyDelegate] checkIsSupported called")
        val authLibBridge = AuthLibBridge

        val otpEnabled = authLibBridge.config().otpProvider().isEnabled()
        val libverifyProviderEnabled = authLibBridge.config().otpProvider().isLibverifyEnabled()
        // Support requires both the OTP provider and its libverify option. For example,
        // enabled=true with libverify=false gives {"supported": false, "version": 2}.
        val supported = otpEnabled && libverifyProviderEnabled
        val version = 2
        val result = JSONObject().apply {
            put("supported", supported)
            put("version", version)
        }
        bridge.sendSuccess(method, result)
    }

    // Throws when no libverify controller provider is configured
    private fun ensureLibverifyController() {
        // Calls provide with the app context and the configured verification service provider and
        // discards the return value. The error call below throws IllegalStateException through
        // Kotlin's error().
        val authLib = AuthLibBridge
        val libverifyControllerProvider = authLib.libverifyControllerProvider()
        if (libverifyControllerProvider != null) {
            libverifyControllerProvider.provide(
                authLib.appContext(),
                authLib.config().otpProvider().libverifyVerificationServiceProvider()
            )
            return
        }
        error("There is no libverify controller provider! Please provide it in Superappkit.init or AuthLibBridge.init")
    }

    /**
     * Setting the current state again is a no-op. The event payload is state.toJson(loading), so
     * it reflects whatever loader flag is set at that moment.
     */
    private fun setState(state: LibverifyState) {
        if (this.state != state) {
            WebLogger.debug("[JsLibverifyDelegate][State] state updated, currentState - $state")
            this.state = state

            if (state is JsonState) {
                val stateJson = state.toJson(loading)
                bridge.sendEvent(JsApiEvent.LIBVERIFY_CHANGE_STATE, stateJson)
            }
        }
    }

    /**
     * Mirrors setState: a real change of the flag re-sends the current state's JSON with the new
     * loading value.
     */
    private fun setLoaderState(loading: Boolean) {
        if (this.loading != loading) {
            WebLogger.debug("[JsLibverifyDelegate][State] loader state updated, currentLoaderState - $loading")
            this.loading = loading

            val state = this.state
            if (state is JsonState) {
                val stateJson = state.toJson(loading)
                bridge.sendEvent(JsApiEvent.LIBVERIFY_CHANGE_STATE, stateJson)
            }
        }
    }

    /**
     * Maps outcomes to replies: null gives success with result true, IllegalStateException gives
     * ACCESS_DENIED, JSONException gives MISSING_PARAMS, and any other exception gives a fail
     * reply with result false.
     */
    private fun sendResult(method: JsApiMethodType, exc: Exception?) {
        if (exc == null) {
            bridge.sendSuccess(method, RESULT_JSON_MAPPER(true))
        } else if (exc is IllegalStateException) {
            bridge.reportError(method, VkAppsErrors.Client.ACCESS_DENIED)
        } else if (exc is JSONException) {
            bridge.reportError(method, VkAppsErrors.Client.MISSING_PARAMS)
        } else {
            bridge.sendFailResult(method, RESULT_JSON_MAPPER(false))
        }
    }

}
