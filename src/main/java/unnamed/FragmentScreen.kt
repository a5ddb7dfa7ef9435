package unnamed

/**
 * A route to a fragment with its arguments and back stack entry: the tree's [BottomMenuItem] ([NavigationRoute]).
 */
typealias FragmentScreen = BottomMenuItem
