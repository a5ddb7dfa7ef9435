package unnamed

import androidx.compose.runtime.snapshots.g

/**
 * Every method has a default. The default createNested returns null, so implementers override only
 * what they use.
 */
interface SnapshotObserver {
    fun createNested(
        parent: g,
        readonly: Boolean
    ): ObserverSet? {
        return null
    }

    fun notifyChanged(
        snapshot: g,
        changed: Set<Any>
    ) {
    }

    fun adoptObservers(
        snapshot: g,
        parent: g,
        observers: ObserverSet
    ) {
    }

    fun onDispose(snapshot: g) {
    }
}
