package unnamed

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.js.bridge.events.EventNames
import org.json.JSONObject

/**
 * The errors that a command sends a mini app: a client error (bad parameters, an unknown
 * failure) or the VK API's error with its code.
 */
object JsErrorFactory {
    fun invalidParams(event: EventNames, bridge: JsVkBrowserBridge): JSONObject =
        clientError(VkAppsErrors.Client.INVALID_PARAMS, "Invalid params")

    fun fromThrowable(event: EventNames, bridge: JsVkBrowserBridge, throwable: Throwable): JSONObject {
        if (throwable is VKApiExecutionException) {
            return JSONObject()
                .put("error_type", "api_error")
                .put("error_data", JSONObject().put("error_code", throwable.code).put("error_msg", throwable.message))
        }
        return clientError(VkAppsErrors.Client.UNKNOWN_ERROR, throwable.message ?: "Unknown error")
    }

    private fun clientError(error: VkAppsErrors.Client, reason: String): JSONObject =
        JSONObject()
            .put("error_type", "client_error")
            .put("error_data", JSONObject().put("error_code", error.ordinal + 1).put("error_reason", reason))
}
