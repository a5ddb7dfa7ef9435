package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.view.menu.NavigationMenuUpdater]. */
typealias NavigationMenuUpdater = ru.lorrevio.client.v2.view.menu.NavigationMenuUpdater
