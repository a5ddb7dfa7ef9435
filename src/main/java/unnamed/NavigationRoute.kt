package unnamed

/**
 * A screen that FragmentRouter navigates to: it instantiates the fragment, builds its arguments
 * and names its back-stack entry (tab type); the tree's [BottomMenuItem].
 */
typealias NavigationRoute = BottomMenuItem
