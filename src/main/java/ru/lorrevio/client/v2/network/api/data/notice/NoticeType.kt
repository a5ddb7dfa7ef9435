/*
 * Gson maps wire values "notification" to POPUP and "shortcut" to SHORTCUT.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName

enum class NoticeType {
    @SerializedName("notification")
    POPUP,

    @SerializedName("shortcut")
    SHORTCUT
}
