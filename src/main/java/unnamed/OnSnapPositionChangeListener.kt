package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.profile.adapter.OnSnapPositionChangeListener]. */
typealias OnSnapPositionChangeListener = ru.lorrevio.client.v3.ui.profile.adapter.OnSnapPositionChangeListener
