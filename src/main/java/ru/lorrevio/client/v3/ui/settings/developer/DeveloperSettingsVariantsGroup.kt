package ru.lorrevio.client.v3.ui.settings.developer

/**
 * The group of ready variants that a [DeveloperSetting] offers, in the order the developer settings
 * dialog lists them (DeveloperSettingsUniversalFragment reads [variants]; the groups follow their
 * names and the settings' descriptions: server/on/off, on or server, a default delay or none, the
 * stores, default or off, the performance classes).
 */
enum class DeveloperSettingsVariantsGroup(val variants: List<DeveloperSettingVariant>) {
    ON_OFF_SERVER(listOf(DeveloperSettingVariant.USE_SERVER, DeveloperSettingVariant.ENABLE, DeveloperSettingVariant.DISABLE)),
    ON_SERVER(listOf(DeveloperSettingVariant.USE_SERVER, DeveloperSettingVariant.ENABLE)),
    RATE_DELAY(listOf(DeveloperSettingVariant.DEFAULT, DeveloperSettingVariant.DISABLE)),
    STORE_INTENT(
        listOf(
            DeveloperSettingVariant.STORE_GP,
            DeveloperSettingVariant.STORE_AG,
            DeveloperSettingVariant.STORE_VIVO,
            DeveloperSettingVariant.STORE_SAMS,
            DeveloperSettingVariant.STORE_RUSTORE,
            DeveloperSettingVariant.STORE_XIAOMI,
            DeveloperSettingVariant.STORE_APKPURE,
            DeveloperSettingVariant.STORE_NASHSTORE,
            DeveloperSettingVariant.STORE_OPPO,
        )
    ),
    DISABLE_SOMETHING(listOf(DeveloperSettingVariant.DEFAULT, DeveloperSettingVariant.DISABLE)),
    PERFORMANCE_CLASS(
        listOf(
            DeveloperSettingVariant.DEFAULT,
            DeveloperSettingVariant.PERFORMANCE_LOW,
            DeveloperSettingVariant.PERFORMANCE_AVERAGE,
            DeveloperSettingVariant.PERFORMANCE_HIGH,
        )
    ),
}
