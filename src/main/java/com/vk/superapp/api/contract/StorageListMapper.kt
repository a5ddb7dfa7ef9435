/*
 * Casts to JSONObject and extracts its "response" JSONArray, or throws JSONException.
 */
package com.vk.superapp.api.contract

import org.json.JSONObject

internal object StorageListMapper {
    val instance = { it: Any -> (it as JSONObject).getJSONArray("response") }
}
