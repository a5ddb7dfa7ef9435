/*
 * Defines the preset values a developer setting can take, each pairing a display title with the
 * string that is stored. findByValue turns a stored string back into its variant.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import ru.lorrevio.client.StoresBuild

enum class DeveloperSettingVariant(
    val title: String,
    val value: String
) {
    USE_SERVER(
        title = "Использовать настройки сервера",
        value = "server"
    ),
    ENABLE(
        title = "Включить",
        value = "on"
    ),
    DISABLE(
        title = "Выключить",
        value = "off"
    ),
    DEFAULT(
        title = "По умолчанию",
        value = "default"
    ),
    /**
     * Store titles come from StoresBuild store names. Each value spells out the matching
     * StoresBuild constant name, for example "GOOGLE_PLAY" for GOOGLE_PLAY.
     */
    STORE_GP(
        title = StoresBuild.GOOGLE_PLAY.storeName,
        value = "GOOGLE_PLAY"
    ),
    STORE_AG(
        title = StoresBuild.APP_GALLERY.storeName,
        value = "APP_GALLERY"
    ),
    STORE_VIVO(
        title = StoresBuild.VIVO.storeName,
        value = "VIVO"
    ),
    STORE_SAMS(
        title = StoresBuild.SAMSUNG.storeName,
        value = "SAMSUNG"
    ),
    STORE_RUSTORE(
        title = StoresBuild.RUSTORE.storeName,
        value = "RUSTORE"
    ),
    STORE_XIAOMI(
        title = StoresBuild.XIAOMI.storeName,
        value = "XIAOMI"
    ),
    STORE_APKPURE(
        title = StoresBuild.APK_PURE.storeName,
        value = "APK_PURE"
    ),
    STORE_NASHSTORE(
        title = StoresBuild.NASHSTORE.storeName,
        value = "NASHSTORE"
    ),
    STORE_OPPO(
        title = StoresBuild.OPPO.storeName,
        value = "OPPO"
    ),
    /**
     * Performance values carry a perf_class_ prefix, unlike the short on, off, server and default
     * values above.
     */
    PERFORMANCE_LOW(
        title = "Слабый",
        value = "perf_class_low"
    ),
    PERFORMANCE_AVERAGE(
        title = "Средний",
        value = "perf_class_average"
    ),
    PERFORMANCE_HIGH(
        title = "Производительный",
        value = "perf_class_high"
    );

    companion object {
        /**
         * Scans every entry in declaration order, matches case-sensitively and returns the first
         * match, or null if none matches. For example, "on" gives ENABLE, while "ON" gives null.
         * Values must stay unique for the result to be unambiguous.
         */
        fun findByValue(value: String) : DeveloperSettingVariant? {
            return DeveloperSettingVariant.values().find { it.value == value }
        }

    }
}
