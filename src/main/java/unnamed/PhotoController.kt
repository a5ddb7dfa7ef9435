package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.domain.controller.PhotoController]. */
typealias PhotoController = ru.lorrevio.client.v3.domain.controller.PhotoController
