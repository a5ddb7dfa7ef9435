package unnamed

/**
 * The start point that opens screens and links, under the name some of its files use; it is
 * ActivityNavigator.
 */
typealias StartPoint = ActivityNavigator
