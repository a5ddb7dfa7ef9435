/*
 * A LifecycleOwner subtype that redeclares lifecycle without adding members.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface LifecycleProvider : LifecycleOwner {
    override val lifecycle: Lifecycle
}
