/*
 * Gson maps the JSON strings "webview" and "inapp-browser" onto these constants.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName

enum class ExternalLinkTarget {
    @SerializedName("webview") WEBVIEW,
    @SerializedName("inapp-browser") INAPP_BROWSER
}
