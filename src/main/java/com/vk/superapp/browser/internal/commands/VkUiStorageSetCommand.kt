/*
 * Serves the STORAGE_SET bridge method. It stores one key and value for the given app and returns
 * the storage call's boolean under "result" to the caller's callback id.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject
import unnamed.BaseBridgeCommand
import unnamed.ServiceLocator

internal class VkUiStorageSetCommand : BaseBridgeCommand() {

    override fun handle(command: String) {
        try {
            val json = JSONObject(command)
            // key, value and app_id are all required; a missing one throws JSONException before
            // any request is made.
            val key = json.getString("key")
            val value = json.getString("value")
            val appId = json.getLong("app_id")
            val callbackId = bridge()?.callbackId(command)
            disposables()?.add(
                ServiceLocator.superappApi().storage().setValue(key, value, appId = appId).subscribe(
                    { isAdded ->
                        val data = JSONObject().put("result", isAdded)
                        bridge()?.sendResult(JsApiMethodType.STORAGE_SET, data, callbackId)
                    }, {
                        // Storage failures become UNKNOWN_ERROR, with no error details and no
                        // callback id.
                        bridge()?.reportError(JsApiMethodType.STORAGE_SET, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                )
            )
        } catch (e: JSONException) {
            bridge()?.reportError(JsApiMethodType.STORAGE_SET, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

}
