/*
 * Pooled trace-event batch: recycle resets the filled events, zeroes fillCount and returns itself
 * to its owning pool.
 */
package unnamed

internal class PacketBatch(
    owner: ObjectPool<PacketBatch?>, val packets: Array<TraceEvent>, @Volatile var fillCount: Int
) : OwnedNode<PacketBatch?>(owner) {

    fun recycle() {
        for (i in 0 until fillCount) {
            packets[i].reset()
        }
        fillCount = 0
        owner.release(this)
    }
}
