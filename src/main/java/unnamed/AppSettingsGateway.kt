package unnamed

/**
 * The app settings gateway under the name most of its callers import; it is the
 * `IAppSettingsGateway` that `v2/data/gateway/AppSettingsGateway` implements and that their
 * Dagger factories hand in.
 */
typealias AppSettingsGateway = ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
