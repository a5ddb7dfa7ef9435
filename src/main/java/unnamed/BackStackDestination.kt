package unnamed

/**
 * Named entries are plain classes, so equal names do not make them equal.
 */
sealed class BackStackDestination {

    class NamedBackStackEntry(val backStackName: String) : BackStackDestination() {
        companion object {
            /** The flag a screen kept under a named entry adds to its FLAGS: keyed by its tag. */
            const val FLAG: Int = ScreenKey.Tag.FLAG

            /** The flag of a screen that is shown without a back stack entry of its own (RateAppFragment2). */
            const val TAB_FLAG_NOT_ADD_TO_BACK_STACK: Int = 1 shl 1
        }
    }

    object BackStackEmpty: BackStackDestination()

    object BackStackReset: BackStackDestination()

    class DialogBackStackEntry(val backStackName: String, val forceShowAsDialog: Boolean = false) : BackStackDestination() {
        companion object {
            /** A dialog entry adds no flag of its own to a screen's FLAGS. */
            const val FLAGS: Int = 0
        }
    }

    companion object {
        /** No back stack flag set; screens add theirs with `or` (see BaseNavScreen.DEFAULT_FLAGS). */
        const val BACK_STACK_DEFAULT_FLAGS: Int = 0
    }
}
