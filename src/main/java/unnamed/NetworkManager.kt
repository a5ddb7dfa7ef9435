package unnamed

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager

/**
 * The v3 controllers' name for the network calls manager: their factories hand them the
 * [MambaNetworkCallsManager] that the DI component provides.
 */
typealias NetworkManager = MambaNetworkCallsManager
