package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.store.ProprietarySoftInformation]. */
typealias ProprietarySoftInformation = ru.lorrevio.client.store.ProprietarySoftInformation
