package unnamed

/**
 * How a screen enters the back stack (named entry, dialog, none, reset): the tree's [BackStackDestination].
 */
typealias ScreenOptions = BackStackDestination
