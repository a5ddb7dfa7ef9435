package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Тип кнопки
 */
enum class ActionButtonType {

    /**
     * Wire values are hyphenated strings, separate from the constant names that a parcel stores.
     */
    @JsonFieldName("primary-btn")
    PRIMARY_BTN,

    @JsonFieldName("secondary-btn")
    SECONDARY_BTN,

    @JsonFieldName("primary-link")
    PRIMARY_LINK,

    @JsonFieldName("secondary-link")
    SECONDARY_LINK
}
