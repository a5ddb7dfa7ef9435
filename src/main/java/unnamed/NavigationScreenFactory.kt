package unnamed

/**
 * A screen the navigation opens from its fragment, arguments and uri: the tree's [BaseNavScreen].
 */
typealias NavigationScreenFactory = BaseNavScreen
