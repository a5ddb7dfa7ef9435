package unnamed

/**
 * A screen that a [FeedbackNavigator] shows or adds under a tag: the tree's [BottomMenuItem], as
 * [NavigationRoute] (NavigationController adds the same tag/route pairs as BottomMenuItems).
 */
typealias FragmentRoute = BottomMenuItem
