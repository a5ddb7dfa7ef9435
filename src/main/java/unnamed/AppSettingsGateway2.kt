package unnamed

/**
 * The app settings as the sale flows and settings screens take them: the sale flows hand it on as
 * BaseSaleFlow's [AppSettings], so it is that type.
 */
typealias AppSettingsGateway2 = AppSettings
