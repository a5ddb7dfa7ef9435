package unnamed

/**
 * The app settings gateway as the sale flows and settings screens take them: the sale flows hand it
 * on as BaseSaleFlow's settings, and the component provides it as the IAppSettingsGateway
 * (getAppSettingsGateway2 is its appSettingsGatewayProvider).
 */
typealias AppSettingsGateway2 = ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
