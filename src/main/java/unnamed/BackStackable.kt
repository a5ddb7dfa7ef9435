package unnamed

/**
 * The navigation screens' fragment base under the name some screens import: it is
 * [BaseNavigationFragment] (the delete-profile flow's screens extend one or the other name).
 */
typealias BackStackable = BaseNavigationFragment
