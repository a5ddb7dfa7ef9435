/*
 * Holds one tag value, produced by passing "StorageNotLowTracker" to q6a.i.
 */
package unnamed

object TrackerTags {
    val TAG = q6a.i("StorageNotLowTracker")
}
