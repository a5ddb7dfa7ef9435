/*
 * Gson maps the four hyphenated wire names to these constants, while ActionButton parcels the
 * constant name instead.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName

/**
 * Тип кнопки
 */
enum class ActionButtonType {

    @SerializedName("primary-btn")
    PRIMARY_BTN,

    @SerializedName("secondary-btn")
    SECONDARY_BTN,

    @SerializedName("primary-link")
    PRIMARY_LINK,

    @SerializedName("secondary-link")
    SECONDARY_LINK
}
