package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.navigation.NavigationStartPoint]. */
typealias NavigationStartPoint = ru.lorrevio.client.navigation.NavigationStartPoint
