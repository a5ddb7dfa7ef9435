/*
 * State holding a StateRecord value, with a merge hook whose default returns null for any records.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

public interface MergeableState {
    public var value: StateRecord

    public fun merge(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        return null
    }
}
