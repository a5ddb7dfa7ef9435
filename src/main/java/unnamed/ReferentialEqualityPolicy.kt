/*
 * Treats two snapshot state values as equivalent only when they are the same object.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any> {
    override fun equivalent(a: Any, b: Any): Boolean = a === b
    override fun toString(): String = "ReferentialEqualityPolicy"
}
