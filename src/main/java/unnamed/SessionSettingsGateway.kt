package unnamed

/**
 * The session settings gateway under the name most of its callers import; it is the
 * `ISessionSettingsGateway` that `v2/data/gateway/SessionSettingsGateway` implements and that
 * their Dagger factories hand in.
 */
typealias SessionSettingsGateway = ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
