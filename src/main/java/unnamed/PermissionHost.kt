package unnamed

/**
 * A screen that hands out the owner its permission answers and one-off events are observed with
 * (MvpFragment's is the fragment itself).
 */
interface PermissionHost {
    val permissionHost: LifecycleHost
}
