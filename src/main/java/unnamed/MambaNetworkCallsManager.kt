package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.network.MambaNetworkCallsManager]. */
typealias MambaNetworkCallsManager = ru.lorrevio.client.v2.network.MambaNetworkCallsManager
