package unnamed

/** The bottom navigation menu's items and selected position (BottomMenuPresenter keeps it): the tree's [NavigationMenuViewState]. */
typealias NavigationMenuState = NavigationMenuViewState
