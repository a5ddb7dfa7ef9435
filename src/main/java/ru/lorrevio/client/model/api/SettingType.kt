package ru.lorrevio.client.model.api

/**
 * A system setting that a request asks for; the name is its key in the answer
 * ([ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetSystemSettingsResponse]).
 */
enum class SettingType(val settingName: String) {
    COMET("comet"),
    GEO_RELOCATION("geoRelocation"),
    VIP_TRIAL_PROMO("vipTrialPromo"),
    X3_FEATURED_PHOTO("feturedPhotosPromoX3")
}
