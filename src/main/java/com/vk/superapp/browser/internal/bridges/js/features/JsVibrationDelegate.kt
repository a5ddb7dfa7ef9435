/*
 * Plays haptic feedback that the page asks for. Impact and notification calls read a string key
 * from the JSON body and map it to a VibrationUtils pattern, while selection changes always use
 * SELECTION. Each call also reads an optional disable_vibration_fallback flag and passes it
 * through vibrate to VibrationUtils.play. vibrate sends the only reply: success when play returns
 * true, UNSUPPORTED_PLATFORM when it returns false, and UNKNOWN_ERROR when the bridge has no
 * context. An unknown or missing style or type is reported as INVALID_PARAMS without vibrating.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.utils.VibrationUtils
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject
import unnamed.BridgeRequestHandler

@Suppress("PrivatePropertyName")
internal class JsVibrationDelegate(
    private val bridge: JsVkBrowserBridge
) {
    private val vibrationUtils = VibrationUtils()

    fun impactOccurred(data: String) {
        val type = JsApiMethodType.TAPTIC_IMPACT_OCCURRED
        // {"style":"medium"} maps to MEDIUM. {"style":"soft"}, a missing key, or a body that is
        // not JSON gives null and reaches the elvis.
        expect("style", data)
            ?.vibrationPatternByHapticStyle()
            ?.also { pattern ->
                vibrate(type, pattern, pattern.disableVibrationFallback(data))
            } ?: bridge.reportError(type, VkAppsErrors.Client.INVALID_PARAMS)
    }

    fun notificationOccurred(data: String) {
        val type = JsApiMethodType.TAPTIC_NOTIFICATION_OCCURRED
        // {"type":"warning"} maps to WARNING. The body is parsed a second time to read the
        // fallback flag.
        expect("type", data)
            ?.vibrationPatternByNotificationType()
            ?.also { pattern ->
                vibrate(type, pattern, pattern.disableVibrationFallback(data))
            } ?: bridge.reportError(type, VkAppsErrors.Client.INVALID_PARAMS)
    }

    private fun vibrate(
        type: JsApiMethodType,
        pattern: VibrationUtils.VibrationPattern,
        disableVibrationFallback: Boolean
    ) {
        val context = bridge.context ?: run {
            bridge.reportError(type, VkAppsErrors.Client.UNKNOWN_ERROR)
            return
        }
        // The boolean from play decides the reply, so a device that cannot vibrate is reported as
        // an unsupported platform.
        if (vibrationUtils.play(context, pattern, disableVibrationFallback)) {
            bridge.reportSuccess(type, BridgeRequestHandler.success())
        } else {
            bridge.reportError(type, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        }
    }

    fun selectionChanged(data: String) {
        val type = JsApiMethodType.TAPTIC_SELECTION_CHANGED
        // Selection reads no key, so the only field parsed is the fallback flag and INVALID_PARAMS
        // cannot occur here.
        vibrate(type, VibrationUtils.VibrationPattern.SELECTION, data.disableVibrationFallback())
    }

    /**
     * Every parse failure, from malformed JSON to a missing key, becomes null instead of an
     * exception.
     */
    private fun expect(key: String, data: String): String? = runCatching { JSONObject(data).getString(key) }.getOrNull()
    private fun String.vibrationPatternByHapticStyle(): VibrationUtils.VibrationPattern? = when (this) {
        "light" -> VibrationUtils.VibrationPattern.LIGHT
        "medium" -> VibrationUtils.VibrationPattern.MEDIUM
        "heavy" -> VibrationUtils.VibrationPattern.HEAVY
        else -> null
    }

    private fun String.vibrationPatternByNotificationType(): VibrationUtils.VibrationPattern? = when (this) {
        "success" -> VibrationUtils.VibrationPattern.SUCCESS
        "warning" -> VibrationUtils.VibrationPattern.WARNING
        "error" -> VibrationUtils.VibrationPattern.ERROR
        else -> null
    }

    /**
     * String?.toBoolean is true only for "true", ignoring case. A missing key (null) or any other
     * value gives false.
     */
    private fun VibrationUtils.VibrationPattern.disableVibrationFallback(data: String) =
        expect("disable_vibration_fallback", data).toBoolean()

    /**
     * Reads the same flag as above, using the raw body as the receiver for selection changes.
     */
    private fun String.disableVibrationFallback() = expect("disable_vibration_fallback", this).toBoolean()
}
