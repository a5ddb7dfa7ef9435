/*
 * Writes span begin and end events into pooled packet batches and passes full batches to the
 * context's sink. A tracker holds one current batch. Each event takes the slot at fillCount, and a
 * batch is submitted when fillCount reaches its packet array size. A new batch then comes from a
 * pool created lazily under a lock. finishSpan writes a type 2 event and advances fillCount, while
 * beginSpan fills a type 3 event in the next slot without advancing. beginSpan then returns the
 * shared spanResult, whose metadata is beginHandle holding that event. When globallyEnabled is
 * false neither method writes anything.
 */
package unnamed

import android.os.SystemClock

internal abstract class TraceSpanTracker internal constructor(context: TraceSession, uuid: Long) :
    TraceTrackBase(context, uuid) {

    private val beginHandle = ParserEventVisitor()
    private val endHandle = EventStatement()
    private val spanResult = TelemetryContext()
    /**
     * Makes the batch flush at the start of beginSpan happen at most once per tracker.
     */
    private var flowEmitted = false

    init {
        beginHandle.scope = this
        endHandle.statement = this
    }

    override fun close() {
        finishSpan()
    }

    fun finishSpan() {
        if (!context.globallyEnabled) {
            return
        }
        if (batch == null) {
            batch = obtainBatch()
        }
        val fillable = batch
        // With no batch available, the sink is flushed and no event is written.
        val event: TraceEvent? = if (fillable == null) {
            context.sink.flush()
            null
        } else {
            fillable.packets[fillable.fillCount]
        }
        if (event != null) {
            event.type = 2
            event.timestamp = uuid
            event.clockNanos = SystemClock.elapsedRealtimeNanos()
            val fillable2 = batch ?: return
            val length = fillable2.packets.size
            // Example: with 8 packets and fillCount 7, the increment gives 8, so the batch is
            // submitted and replaced.
            fillable2.fillCount++
            if (fillable2.fillCount == length) {
                context.sink.submit(fillable2)
                batch = obtainBatch()
            }
        }
    }

    // Lazily creates the shared pool under the lock and takes a fresh batch from it
    private fun obtainBatch(): PacketBatch? {
        val currentPool = pool ?: synchronized(lock) {
            // Rechecking inside the lock keeps two threads from each creating a pool.
            pool ?: EventChunkPool(context.debugEnabled).also { pool = it }
        }
        return currentPool.acquire()
    }

    fun beginSpan(category: String, name: String, flowIds: List<Long>): TelemetryContext {
        if (!context.globallyEnabled) {
            return emptyTelemetryContext()
        }
        if (!flowEmitted) {
            // When a current slice exists, the pending slot is counted and the batch is submitted
            // before the first begin event.
            if (getCurrentSlice() != null) {
                val fillable = batch
                if (fillable != null) {
                    fillable.fillCount++
                    context.sink.submit(fillable)
                    batch = obtainBatch()
                }
            }
            flowEmitted = true
        }
        if (batch == null) {
            batch = obtainBatch()
        }
        val fillable = batch
        val packets = if (fillable == null) {
            context.sink.flush()
            null
        } else {
            val event: TraceEvent = fillable.packets[fillable.fillCount]
            event
        }
        packets?.let {
            it.type = 3
            it.timestamp = uuid
            it.clockNanos = SystemClock.elapsedRealtimeNanos()
            it.name = name
            it.flowIds = flowIds
            it.category = category
        }
        // beginHandle and spanResult are reused, so each call overwrites the previous span's
        // event. parserState is null when no batch was available.
        beginHandle.parserState = packets
        spanResult.metadata = beginHandle
        return spanResult
    }

    abstract fun getCurrentSlice(): TraceEvent?
}
