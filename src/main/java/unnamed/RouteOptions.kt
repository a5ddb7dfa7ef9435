package unnamed

/**
 * Flags of the options a route may change, combined with `or` into a screen's flag set
 * (RouteWrapper.SUPPORTED_CHANGES); their bits stay clear of ScreenKey.Tag.FLAG (1),
 * NamedBackStackEntry.TAB_FLAG_NOT_ADD_TO_BACK_STACK (2) and BottomMenuItem.Tab (8).
 */
object RouteOptions {

    /** The route may change the depth (screen level) it is shown at. */
    const val Depth: Int = 1 shl 2
}
