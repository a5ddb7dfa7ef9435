package unnamed

/**
 * What the screens hand out as the owner that live data results and permission answers are
 * observed with (MvvmFragment is one; MvpFragment's permissionHost and resultHost are itself):
 * androidx [androidx.lifecycle.LifecycleOwner].
 */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
