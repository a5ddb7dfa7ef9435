/*
 * Returns the "response" array of a JSONObject input, and getJSONArray throws if that key is
 * absent.
 */
package com.vk.superapp.api.contract

import org.json.JSONObject

internal object StorageListLoader {
    val instance = { it: Any -> (it as JSONObject).getJSONArray("response") }
}
