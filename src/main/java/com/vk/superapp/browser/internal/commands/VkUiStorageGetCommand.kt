/*
 * Serves the STORAGE_GET bridge method. It reads the requested keys and the app id from the JSON
 * command, asks the storage API for their values, and returns them under "keys" to the caller's
 * callback id.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject
import unnamed.BaseBridgeCommand
import unnamed.ServiceLocator

internal class VkUiStorageGetCommand : BaseBridgeCommand() {

    override fun handle(command: String) {
        try {
            val json = JSONObject(command)
            val keys = json.getJSONArray("keys")
            val appId = json.getLong("app_id")
            // The callback id is taken before the asynchronous call so that the later result is
            // routed to this request.
            val callbackId = bridge()?.callbackId(command)
            // Copies the JSON array entries in order; an empty array gives an empty list, which is
            // still passed on to getValues.
            val keysList = arrayListOf<String>().apply {
                keys.let {
                    (0 until it.length()).map(keys::getString).toCollection(this)
                }
            }
            disposables()?.add(
                ServiceLocator.superappApi().storage().getValues(*keysList.toTypedArray(), appId = appId).subscribe(
                    { items ->
                        val data = JSONObject().put("keys", items)
                        bridge()?.sendResult(JsApiMethodType.STORAGE_GET, data, callbackId)
                    }, {
                        // Any failure of the storage request is reduced to UNKNOWN_ERROR, with no
                        // error details.
                        bridge()?.reportError(JsApiMethodType.STORAGE_GET, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                )
            )
        } catch (e: JSONException) {
            bridge()?.reportError(JsApiMethodType.STORAGE_GET, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

}
