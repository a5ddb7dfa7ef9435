package ru.lorrevio.client.core.settings

/**
 * An entry of the settings screen: the settings list's items ([unnamed.SettingItem]), the
 * values the settings repository loads for them, and the selectable setting screens they open.
 */
enum class SettingCategory {
    EMAIL,
    LANGUAGE,
    PASSWORD,
    VERIFICATION,
    PHOTO_VERIFICATION,
    MAIN_PHOTO,
    BIOMETRIC,
    NOTIFICATIONS,
    PAYMENTS,
    PROMO_CODE,
    SUPPORT,
    PRIVACY,
    ABOUT,
    CHILD_SAFETY,
    DATE_BOOK,
    PERSONAL_DATA,
    AGREEMENT,
    DEVELOPER_MODE,
    DELETE_PROFILE,
    LOG_OUT,
    HIDE_PROFILE,
    HIDE_FROM_FRIENDS,
    HIDE_IN_SEARCH,
    HIDE_PHOTO,
    MESSAGE_FILTER,
    CALLS,
    BLOCKED,
    HIDE_AGE,
    HIDE_ONLINE,
    HIDE_VISITS,
    DND;

    /** The settings screen's two lists (its profile and security tabs). */
    enum class Group {
        PROFILE,
        SECURITY;

        companion object {
            fun profile(): Group = PROFILE

            fun security(): Group = SECURITY
        }
    }

    companion object {
        /**
         * The profile tab's entries that are always shown. Biometric, support, personal data and
         * developer mode are added by the repository only when available; the language entry needs
         * the app's language and is not among them.
         */
        fun profileCategories(): List<SettingCategory> = listOf(
            EMAIL,
            PASSWORD,
            VERIFICATION,
            PHOTO_VERIFICATION,
            MAIN_PHOTO,
            NOTIFICATIONS,
            PAYMENTS,
            PROMO_CODE,
            PRIVACY,
            ABOUT,
            CHILD_SAFETY,
            DATE_BOOK,
            AGREEMENT,
            DELETE_PROFILE,
            LOG_OUT,
        )

        /** The security tab's entries, in the order the screen shows them. */
        fun securityCategories(): List<SettingCategory> = listOf(
            HIDE_PROFILE,
            HIDE_PHOTO,
            MESSAGE_FILTER,
            CALLS,
            BLOCKED,
            HIDE_AGE,
            HIDE_ONLINE,
            HIDE_VISITS,
        )
    }
}
