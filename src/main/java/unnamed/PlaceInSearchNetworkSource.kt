package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.core_module.profile.PlaceInSearchNetworkSource]. */
typealias PlaceInSearchNetworkSource = ru.lorrevio.client.core_module.profile.PlaceInSearchNetworkSource
