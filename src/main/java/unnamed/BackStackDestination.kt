package unnamed

/**
 * Named entries are plain classes, so equal names do not make them equal.
 */
sealed class BackStackDestination {

    class NamedBackStackEntry(val backStackName: String) : BackStackDestination()

    object BackStackEmpty: BackStackDestination()

    object BackStackReset: BackStackDestination()

    class DialogBackStackEntry(val backStackName: String, val forceShowAsDialog: Boolean = false) : BackStackDestination()
}
