package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.network.api.data.notice.Payload]. */
typealias Payload = ru.lorrevio.client.v2.network.api.data.notice.Payload
