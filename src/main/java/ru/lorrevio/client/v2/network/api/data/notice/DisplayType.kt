/*
 * Gson maps the JSON strings "container" and "inline" onto these constants.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName

enum class DisplayType {
    @SerializedName("container") CONTAINER,
    @SerializedName("inline") INLINE
}
