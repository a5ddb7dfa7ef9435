package unnamed

/**
 * The account gateway under the name most of its callers import; it is the
 * `IAccountGateway` that `v2/data/gateway/AccountGateway` implements and that their
 * Dagger factories hand in.
 */
typealias AccountGateway = ru.lorrevio.client.v2.domain.gateway.IAccountGateway
