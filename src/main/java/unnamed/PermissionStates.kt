package unnamed

/** How the JS bridge names a permission's state to a mini app. */
object PermissionStates {
    /** 1: the permission is granted, 2: it is not. */
    fun value(state: Int): String = when (state) {
        1 -> "granted"
        2 -> "disabled"
        else -> throw IllegalArgumentException("Unknown permission state $state")
    }
}
