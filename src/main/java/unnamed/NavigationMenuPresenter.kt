package unnamed

/** The side menu's presenter of the v3 activities: the v2 [ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter]. */
typealias NavigationMenuPresenter = ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter
