/*
 * Gson maps each constant to and from the lowercase string in its SerializedName, so renaming a
 * constant leaves its JSON value unchanged.
 */
package ru.lorrevio.client.v2.network.api.data.sharing

import com.google.gson.annotations.SerializedName

/**
 * Contact types used when sharing a contact.
 */
enum class OutsideContactAlias {
    @SerializedName("vk") VK,
    @SerializedName("telegram") TELEGRAM,
    @SerializedName("whatsapp") WHATSAPP,
    @SerializedName("viber") VIBER,
    @SerializedName("ok") OK,
    @SerializedName("phone") PHONE,
}
