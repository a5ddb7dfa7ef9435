package unnamed

/**
 * How a screen is keyed in the navigation's back stack; a screen adds its key's flag to its FLAGS
 * (see BaseNavScreen.DEFAULT_FLAGS).
 */
object ScreenKey {

    /**
     * The screen is keyed by its fragment tag: its back stack entry is a
     * BackStackDestination.NamedBackStackEntry named after that tag.
     */
    object Tag {
        const val FLAG: Int = 1
    }
}
