package ru.lorrevio.client.v3.ui.settings.developer

/**
 * The group of ready variants that a [DeveloperSetting] offers (written from its constants, the
 * only place that names the groups; nothing reads a group's variants, so it holds none).
 */
enum class DeveloperSettingsVariantsGroup {
    ON_OFF_SERVER,
    ON_SERVER,
    RATE_DELAY,
    STORE_INTENT,
    DISABLE_SOMETHING,
    PERFORMANCE_CLASS,
}
