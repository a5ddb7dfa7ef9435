package ru.lorrevio.client.v2.domain.social

import com.google.gson.annotations.SerializedName

enum class AuthVendor(
    val stringRepresentation: String,
    val type: Int
) {
    @SerializedName("google")
    GOOGLE("google", 1),
    @SerializedName("instagram")
    INSTAGRAM("instagram", 2),
    @SerializedName("facebook")
    FACEBOOK("facebook", 3),
    @SerializedName("mailru_oauth2")
    MAILRU("mailru_oauth2", 4),
    @SerializedName("odnoklassniki")
    ODNOKLASSNIKI("odnoklassniki", 5),
    @SerializedName("vkontakte")
    VKONTAKTE("vkontakte", 6),
    @SerializedName("yandex")
    YANDEX("yandex", 7),
    @SerializedName("telegram")
    TELEGRAM("telegram", 8),
    @SerializedName("viber")
    VIBER("viber", 9),
    @SerializedName("whatsapp")
    WHATSAPP("whatsapp", 10),
    @SerializedName("vkConnect")
    VK_CONNECT("vkConnect", 11),
    @SerializedName("vkid")
    VK_ID("vkid", 12);

    /** The vendor's type number, as the sign-in screens key their vendor actions by it. */
    val typeId: Int get() = type

    companion object {
        /**
         * A null or unmatched string gives null. Each value must stay equal to its SerializedName so
         * that parsing and this lookup agree.
         */
        fun parseFromString(stringRepresentation: String?): AuthVendor? {
            for (vendor in values()) {
                if (vendor.stringRepresentation == stringRepresentation) return vendor
            }
            return null
        }
    }
}
