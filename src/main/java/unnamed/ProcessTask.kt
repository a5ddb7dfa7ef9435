package unnamed

import android.os.SystemClock

open class ProcessTask(
    val taskId: Long, private val kernelTaskId: Long, private val taskName: String,
    private val process: ThreadTraceState,
) : TraceSpanTracker(process.tracer, SequenceIdGenerator.nextId()) {
    override fun finishSpan() {
        super.finishSpan()
    }

    /**
     * Gets the current slice, acquiring an event batch if needed, and fills in this task's record.
     *
     * @return The event to write metadata into, or null if no batch could be acquired.
     */
    override val currentSlice: TraceEvent?
        get() {
            if (batch == null) {
                // double-checked creation of the shared chunk pool
                val pool = chunkPool
                    ?: synchronized(lock) { chunkPool ?: EventChunkPool(tracer.chunkSize).also { chunkPool = it } }
                batch = pool.acquire()
            }
            val acquiredBatch = batch
            // If no batch can be acquired, the recorder is flushed and null is returned, so
            // callers must skip writing this event.
            val slice = if (acquiredBatch == null) {
                tracer.recorder.flush()
                null
            } else {
                // Reuses the slice at the batch's current index; this getter never advances
                // sliceIndex itself.
                acquiredBatch.slices[acquiredBatch.sliceIndex]
            }
            return slice?.apply {
                record = TraceEventRecord(
                    taskName,
                    eventId,
                    process.uuid,
                    2,
                    process.pid(),
                    kernelTaskId
                )
                // elapsedRealtimeNanos keeps counting through deep sleep and ignores wall-clock
                // changes.
                timestamp = SystemClock.elapsedRealtimeNanos()
            }
        }
}
