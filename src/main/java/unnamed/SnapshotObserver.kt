/*
 * Declares hooks on the Compose snapshot lifecycle: nested creation, applied changes, observer
 * adoption and disposal. Each hook has a default that does nothing, and createNested returns null,
 * so an implementer may override any subset.
 */
@file:OptIn(ExperimentalComposeRuntimeApi::class)

package unnamed

import androidx.compose.runtime.ExperimentalComposeRuntimeApi
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.tooling.SnapshotInstanceObservers

interface SnapshotObserver {
    fun createNested(
        parent: Snapshot,
        readonly: Boolean
    ): SnapshotInstanceObservers? {
        return null
    }

    fun notifyChanged(
        snapshot: Snapshot,
        changed: Set<Any>
    ) {
    }

    fun adoptObservers(
        snapshot: Snapshot,
        parent: Snapshot,
        observers: SnapshotInstanceObservers?
    ) {
    }

    fun onDispose(snapshot: Snapshot) {
    }
}
