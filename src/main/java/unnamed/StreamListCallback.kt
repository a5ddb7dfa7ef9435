package unnamed

/** The stream list callback of the controllers under the name some of its users import. */
typealias StreamListCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StreamListCallback
