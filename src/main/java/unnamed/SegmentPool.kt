package unnamed

import java.util.concurrent.atomic.AtomicReference

internal object SegmentPool {
    /** The maximum number of bytes to pool per bucket. */
    const val MAX_SIZE = 64 * 1024 // 64 KiB.

    /** Sentinel placed in a bucket while a thread is working on it. */
    internal val EMPTY = Segment(ByteArray(0), 0, 0, false, false)

    /**
     * The number of buckets: a power of two derived from the number of available
     * [processors][Runtime.availableProcessors].
     */
    internal val HASH_BUCKET_COUNT =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    /** Buckets holding linked lists of pooled segments, indexed by thread id. */
    internal val buckets = Array(HASH_BUCKET_COUNT) { AtomicReference<Segment?>() }

    @JvmStatic
    fun recycle(segment: Segment) {
        // Only detached segments can be pooled, because next is overwritten to link the segment
        // into the list.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.
        val bucket = currentBucket()
        // Swapping in EMPTY locks the bucket. Every path that took a real value must store one
        // back.
        val first = bucket.getAndSet(EMPTY)

        when {
            first === EMPTY -> return // Bucket is in use by another thread.
            (first?.limit ?: 0) >= MAX_SIZE -> bucket.set(first) // Limit reached, give up.
            else -> {
                // Each recycle adds 8192 to the count, so a bucket holds at most 8 segments (8 ×
                // 8192 = 65536).
                segment.next = first
                segment.pos = 0
                // The head's limit holds the running byte count of the list.
                segment.limit = (first?.limit ?: 0) + 8192
                bucket.set(segment)
            }
        }
    }

    @JvmStatic
    fun take(): Segment {
        val bucket = currentBucket()
        val first = bucket.getAndSet(EMPTY)

        return when {
            // Contention never blocks; a new segment is allocated instead.
            first === EMPTY -> Segment() // Bucket is currently in use. Allocate a new segment.
            first == null -> {
                // Puts null back to release the lock taken by getAndSet.
                bucket.set(null)
                Segment() // Pool exhausted. Allocate a new segment.
            }
            else -> {
                bucket.set(first.next)
                // Detaches the segment from the pool list. limit held the running byte count, so
                // it is reset to 0.
                first.next = null
                first.limit = 0
                first // Pool contains a segment. Return it.
            }
        }
    }

    /**
     * Returns the bucket for the current thread, chosen by its thread id.
     */
    fun currentBucket(): AtomicReference<Segment?> {
        // With 4 buckets, thread id 13 maps to 13 and 3 = 1.
        val hashBucket =
            (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1L)).toInt() // HASH_BUCKET_COUNT is a power of 2.
        return buckets[hashBucket]
    }
}
