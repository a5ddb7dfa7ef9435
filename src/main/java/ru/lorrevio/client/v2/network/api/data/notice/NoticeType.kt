package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName as JsonFieldName

enum class NoticeType {
    /**
     * The wire name is "notification", unlike the constant name POPUP.
     */
    @JsonFieldName("notification")
    POPUP,

    @JsonFieldName("shortcut")
    SHORTCUT
}
