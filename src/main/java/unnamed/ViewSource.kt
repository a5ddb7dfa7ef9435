/*
 * Kept through shrinking by @Keep; adds a nullable lifecycle provider and a saved-state owner.
 */
package unnamed

import androidx.annotation.Keep

import androidx.savedstate.SavedStateRegistryOwner

@Keep
interface ViewSource : Marker, ActivityNavigator {
    fun getSource(): LifecycleProvider?

    fun getActivityOwner(): SavedStateRegistryOwner
}
