/*
 * Serves the STORAGE_GET_KEYS bridge method. It pages through the app's stored keys using the
 * offset and count from the command, and returns them under "keys" to the caller's callback id.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject
import unnamed.BaseBridgeCommand
import unnamed.ServiceLocator

internal class VkUiStorageGetKeysCommand : BaseBridgeCommand() {

    override fun handle(command: String) {
        try {
            val json = JSONObject(command)
            // Only app_id is required; a missing app_id throws JSONException and is reported as
            // INVALID_PARAMS.
            val appId = json.getLong("app_id")
            val offset = json.optInt("offset", 0)
            // optInt falls back to 0 when a field is absent or not numeric, so a request without
            // paging fields asks for offset 0, count 0.
            val count = json.optInt("count", 0)
            val callbackId = bridge()?.callbackId(command)
            disposables()?.add(
                ServiceLocator.superappApi().storage().getKeys(appId, offset, count).subscribe(
                    { items ->
                        val data = JSONObject().put("keys", items)
                        bridge()?.sendResult(JsApiMethodType.STORAGE_GET_KEYS, data, callbackId)
                    }, {
                        // Storage failures are reported as UNKNOWN_ERROR, unlike parse failures,
                        // which are reported as INVALID_PARAMS.
                        bridge()?.reportError(JsApiMethodType.STORAGE_GET_KEYS, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                )
            )
        } catch (e: JSONException) {
            bridge()?.reportError(JsApiMethodType.STORAGE_GET_KEYS, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

}
