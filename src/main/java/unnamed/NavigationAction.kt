package unnamed

/**
 * How a route's fragment joins the back stack (FragmentRouter.navigateTo reads it from the
 * route's tab type): the tree's [BackStackDestination].
 */
typealias NavigationAction = BackStackDestination
