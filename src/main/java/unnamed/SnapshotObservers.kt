/*
 * Fans snapshot events out to registered snapshot observers and merges their nested read and write
 * callbacks. notifyChanged and notifyApplied both read the shared observers list and call every
 * entry in list order. wrapObservers asks each observer for nested callbacks when a snapshot is
 * created. It then chains those callbacks onto the caller's own read and write observers and
 * records which observer produced each nested set. propagateObservers later hands each observer
 * its recorded entry so it can adopt the result snapshot.
 */
@file:OptIn(ExperimentalComposeRuntimeApi::class)

package unnamed

import androidx.compose.runtime.ExperimentalComposeRuntimeApi
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.tooling.SnapshotInstanceObservers

/**
 * Shared registry read by the notify functions; null or empty means no observer is called.
 */
internal var observers: List<out SnapshotObserver>? = null

internal fun propagateObservers(
    observers: List<out SnapshotObserver>,
    parent: Snapshot,
    result: Snapshot,
    observerMap: Map<SnapshotObserver, SnapshotInstanceObservers>?
) {
    val size = observers.size
    for (i in 0 until size) {
        val observer = observers[i]
        // Observers that gave no nested callbacks in wrapObservers receive null here.
        observer.adoptObservers(result, parent, observerMap?.get(observer))
    }
}

internal fun notifyChanged(
    snapshot: Snapshot,
    changes: Set<MergeableState>?
) {
    val currentObservers = observers
    if (currentObservers != null && !currentObservers.isEmpty()) {
        // A null change set is passed on as an empty set, so observers never receive null.
        val changedObjects = changes?.toSet() ?: emptySet()
        val size = currentObservers.size
        for (i in 0 until size) {
            currentObservers[i].notifyChanged(snapshot, changedObjects)
        }
    }
}

internal fun notifyApplied(snapshot: Snapshot) {
    val currentObservers = observers
    if (currentObservers != null) {
        val size = currentObservers.size
        for (i in 0 until size) {
            // Each registered observer is called through onDispose with the applied snapshot.
            currentObservers[i].onDispose(snapshot)
        }
    }
}

// Returns an observer that calls both, or whichever one is present.
internal fun combineObservers(
    one: ((Any) -> Unit)?,
    other: ((Any) -> Unit)?,
): ((Any) -> Unit)? = when {
    one != null && other != null -> {
        { value: Any ->
            one(value)
            // one always runs before other.
            other(value)
        }
    }

    one != null -> one
    else -> other
}

internal fun wrapObservers(
    observers: List<out SnapshotObserver>,
    parent: Snapshot,
    readonly: Boolean,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
): Pair<SnapshotInstanceObservers, Map<SnapshotObserver, SnapshotInstanceObservers>?> {
    var currentReadObserver = readObserver
    var currentWriteObserver = writeObserver
    var map: MutableMap<SnapshotObserver, SnapshotInstanceObservers>? = null
    val size = observers.size
    for (i in 0 until size) {
        val observer = observers[i]
        val nested = observer.createNested(parent, readonly)
        if (nested != null) {
            // The nested callback is placed before the accumulated one. With observers [A, B] and
            // a reader R, a read runs B, then A, then R, so the last observer in the list runs
            // first.
            currentReadObserver = combineObservers(nested.readObserver, currentReadObserver)
            currentWriteObserver = combineObservers(nested.writeObserver, currentWriteObserver)
            if (map == null) {
                // The map is created only when some observer returns nested callbacks; otherwise
                // the second value is null. LinkedHashMap keeps the list order.
                map = LinkedHashMap()
            }
            map[observer] = nested
        }
    }
    return SnapshotInstanceObservers(currentReadObserver, currentWriteObserver) to map
}
