package unnamed

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway

/** The session settings gateway under the name some of its users import. */
typealias SessionGateway = ISessionSettingsGateway
