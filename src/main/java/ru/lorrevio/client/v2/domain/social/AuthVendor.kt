package ru.lorrevio.client.v2.domain.social

import com.google.gson.annotations.SerializedName as JsonName

enum class AuthVendor(
    val stringRepresentation: String,
    val type: Int
) {
    @JsonName("google")
    GOOGLE("google", 1),
    @JsonName("instagram")
    INSTAGRAM("instagram", 2),
    @JsonName("facebook")
    FACEBOOK("facebook", 3),
    @JsonName("mailru_oauth2")
    MAILRU("mailru_oauth2", 4),
    @JsonName("odnoklassniki")
    ODNOKLASSNIKI("odnoklassniki", 5),
    @JsonName("vkontakte")
    VKONTAKTE("vkontakte", 6),
    @JsonName("yandex")
    YANDEX("yandex", 7),
    @JsonName("telegram")
    TELEGRAM("telegram", 8),
    @JsonName("viber")
    VIBER("viber", 9),
    @JsonName("whatsapp")
    WHATSAPP("whatsapp", 10),
    @JsonName("vkConnect")
    VK_CONNECT("vkConnect", 11),
    @JsonName("vkid")
    VK_ID("vkid", 12);

    /** The vendor's type number, as the sign-in screens key their vendor actions by it. */
    val typeId: Int get() = type

    companion object {
        /**
         * A null or unmatched string gives null. Each value must stay equal to its JsonName so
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
