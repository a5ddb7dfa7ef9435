package unnamed

/**
 * Names of screens as their back stack entries and screen params carry them: the tree's [ScreenNames].
 */
typealias NavigationRoutes = ScreenNames
