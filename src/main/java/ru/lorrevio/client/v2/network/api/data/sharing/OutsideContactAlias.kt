package ru.lorrevio.client.v2.network.api.data.sharing

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Contact types used when sharing a contact.
 */
enum class OutsideContactAlias {
    /**
     * The JSON value of each constant is the annotated string, not the constant name.
     */
    @JsonFieldName("vk") VK,
    @JsonFieldName("telegram") TELEGRAM,
    @JsonFieldName("whatsapp") WHATSAPP,
    @JsonFieldName("viber") VIBER,
    @JsonFieldName("ok") OK,
    @JsonFieldName("phone") PHONE,
}
