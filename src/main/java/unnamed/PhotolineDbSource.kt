package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.core_module.photoline.PhotolineDbSource]. */
typealias PhotolineDbSource = ru.lorrevio.client.core_module.photoline.PhotolineDbSource
