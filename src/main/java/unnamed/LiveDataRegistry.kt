/*
 * Pairs a RoomDatabase with a mutable set of n instances. The set is backed by IdentityHashMap, so
 * it compares by reference and keeps equal but distinct objects as separate entries.
 */
package unnamed

import androidx.room.RoomDatabase
import java.util.Collections
import java.util.IdentityHashMap

public class LiveDataRegistry(public val database: RoomDatabase) {
    public val liveDataSet: MutableSet<androidx.lifecycle.n<*>> = Collections.newSetFromMap(IdentityHashMap<androidx.lifecycle.n<*>, Boolean>())
}
