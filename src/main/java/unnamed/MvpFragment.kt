package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.common.MvpFragment]. */
typealias MvpFragment = ru.lorrevio.client.v3.ui.common.MvpFragment
