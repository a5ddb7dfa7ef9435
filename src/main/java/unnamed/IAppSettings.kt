package unnamed

/** The app's settings gateway, as the sale flows take it ([AppSettingsGateway]). */
typealias IAppSettings = AppSettingsGateway
