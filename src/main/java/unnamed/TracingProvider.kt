/*
 * Creates tracing spans on per-thread tracks of a trace session; the predicate given at
 * construction decides which categories are enabled. Construction first registers a track for the
 * process when the session is not globally enabled, and then keeps the session's state as
 * threadTracker. Each span call resolves the calling thread's track from a two-slot cache of
 * current and previous tracks, creating and registering a new track on a miss. createSpan hands
 * off to the track's beginSection with the token's flow ids. startSpan writes a begin event
 * straight into the track's pooled event batch, emitting the track descriptor first if it has not
 * been written yet.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.system.Os

internal class TracingProvider constructor(
    internal val context: TraceSession,
    internal val categoryEnabled: (String) -> Boolean
) : TracerFactory() {

    /**
     * When the session is globally enabled, its state is used as is; otherwise a process track is
     * added first. Below API 28 Application.getProcessName is unavailable, so a name is built from
     * the pid instead: pid 1234 gives Process pid(1234).
     */
    var threadTracker = if (context.globallyEnabled) {
        context.state
    } else {
        val pid = Process.myPid()
        val pidName = if (Build.VERSION.SDK_INT >= 28)
            Application.getProcessName()
        else "Process pid($pid)"
        context.addTrack(pid, pidName)
        context.state
    }

    /**
     * Category filtering is left entirely to the predicate supplied at construction.
     */
    override fun isCategoryEnabled(category: String): Boolean = categoryEnabled(category)

    override fun createSpan(
        category: String,
        name: String,
        token: AutoCloseableBase?
    ): TelemetryContext? {
        // A null or no-op token means the span has no flow links. Any other token that is not a
        // TraceSection goes to ParserUtils.fail, and no span is returned.
        val flowIds = if (token == null || token == NoOpCloseable.instance) {
            emptyList()
        } else {
            val section = token as? TraceSection
            if (section == null) {
                ParserUtils.fail("Unsupported token type ", token)
                return null
            }
            section.flowIds
        }
        // Reuse the cached track of the current thread or register a new one
        val tracker = threadTracker
        val thread = Thread.currentThread()
        val threadId = thread.id
        var track = tracker.current
        val previous = tracker.previous
        // A hit on current is used directly, and a hit on previous is used without swapping the
        // slots. On a miss, a track is created from the Java thread id, the kernel tid and the
        // thread name, the old current moves to previous, and the new track becomes current. With
        // current B and previous A, a call from thread C leaves previous B and current C, dropping
        // A's track from the cache.
        if (track == null || track.threadId() != threadId) {
            if (previous != null && previous.threadId() == threadId) {
                track = previous
            } else {
                track = tracker.createThreadTrack(threadId, Os.gettid(), thread.name)
                tracker.previous = tracker.current
                tracker.current = track
            }
        }
        return track.beginSection(category, name, flowIds)
    }

    /**
     * Starts a span by writing a begin event of type 1 into the track's current batch. With a
     * TraceSection token, a child section becomes both the span's token and its closer. A null or
     * no-op token skips to the second path, where the no-op token is kept and the track itself is
     * the closer.
     */
    override fun startSpan(
        category: String,
        name: String,
        token: AutoCloseableBase?,
        isRoot: Boolean
    ): TelemetryContext? {
        // Stays null when the driver is disabled or no batch is available; the context is then
        // returned in its reset state with no event attached.
        var event: TraceEvent? = null
        if (token != null) {
            val noOp = NoOpCloseable.instance
            if (token != noOp) {
                val section = token as? TraceSection
                if (section == null) {
                    ParserUtils.fail("Unsupported token type ", token)
                    return null
                }
                val tracker = threadTracker
                val thread = Thread.currentThread()
                val threadId = thread.id
                var track = tracker.current
                val previous = tracker.previous
                if (track == null || track.threadId() != threadId) {
                    if (previous != null && previous.threadId() == threadId) {
                        track = previous
                    } else {
                        track = tracker.createThreadTrack(threadId, Os.gettid(), thread.name)
                        tracker.previous = tracker.current
                        tracker.current = track
                    }
                }
                // The child copies the token's category and name, using empty strings when they
                // are absent. It keeps the token's flow ids, or a single fresh id from nextFlowId
                // when there are none, so the new span joins the token's flow.
                val child: TraceSection = ChildTraceSection(
                    this,
                    section.category ?: "",
                    section.name ?: "",
                    section.flowIds ?: listOf(nextFlowId())
                )
                // The track's context object is reused across calls, so it is reset to the empty
                // holder, the no-op closer and the no-op token first. An early exit below then
                // cannot return fields left over from an earlier span.
                val spanContext = track.context
                spanContext.holder = EmptyEventHolder
                spanContext.closer = NoOpEnder.instance
                spanContext.token = noOp
                if (track.driver.enabled) {
                    // The descriptor is written once per track, before its first event. If
                    // writeDescriptor returns non-null while a batch is open, that batch's index
                    // is incremented, the batch is submitted to the sink, and a fresh batch is
                    // obtained. The flag is set even when writeDescriptor returned null, so the
                    // write is not retried.
                    if (!track.descriptorWritten) {
                        if (track.writeDescriptor() != null) {
                            val batch = track.batch
                            if (batch != null) {
                                batch.index++
                                track.driver.sink.submit(batch)
                                // The pool is created lazily: the unlocked read handles the usual
                                // case, and the second read under track.lock keeps concurrent
                                // callers from each creating a pool.
                                val pool = track.batchPool ?: synchronized(track.lock) {
                                    track.batchPool
                                        ?: EventBatchPool(track.driver.batchCapacity).also { track.batchPool = it }
                                }
                                track.batch = pool.obtain()
                            }
                        }
                        track.descriptorWritten = true
                    }
                    // Makes sure a batch exists when the descriptor path did not supply one, for
                    // example on a track whose descriptor was already written but which has no
                    // batch yet.
                    if (track.batch == null) {
                        val pool = track.batchPool ?: synchronized(track.lock) {
                            track.batchPool
                                ?: EventBatchPool(track.driver.batchCapacity).also { track.batchPool = it }
                        }
                        track.batch = pool.obtain()
                    }
                    val batch = track.batch
                    // Without a batch, the sink is told through onBatchUnavailable and no event is
                    // written; otherwise the event at the batch's current index is used.
                    if (batch == null) {
                        track.driver.sink.onBatchUnavailable()
                    } else {
                        event = batch.events[batch.index]
                    }
                    if (event != null) {
                        // The holder is pointed at the claimed event and installed in the context,
                        // and the child becomes the token and, further down, the closer, so ending
                        // the span goes through the child section.
                        val holder = track.eventHolder
                        holder.event = event
                        val activeContext = track.context
                        activeContext.token = child
                        activeContext.holder = holder
                        event.category = category
                        val uuid = track.uuid
                        val flowIds = child.flowIds
                        event.type = 1
                        event.trackUuid = uuid
                        // Timestamps come from elapsedRealtimeNanos, which is monotonic and keeps
                        // counting through deep sleep.
                        event.timestamp = SystemClock.elapsedRealtimeNanos()
                        event.flowIds = flowIds
                        event.name = name
                        track.context.closer = child
                    }
                }
                // The track's shared context is returned, so each call from this thread reuses and
                // overwrites the same instance.
                return track.context
            }
        }
        // With no section token, the same track lookup, reset and batch handling run, but the
        // event carries no flow ids.
        val tracker = threadTracker
        val thread = Thread.currentThread()
        val threadId = thread.id
        var track = tracker.current
        val previous = tracker.previous
        if (track == null || track.threadId() != threadId) {
            if (previous != null && previous.threadId() == threadId) {
                track = previous
            } else {
                track = tracker.createThreadTrack(threadId, Os.gettid(), thread.name)
                tracker.previous = tracker.current
                tracker.current = track
            }
        }
        val noOp = NoOpCloseable.instance
        val spanContext = track.context
        spanContext.holder = EmptyEventHolder
        spanContext.closer = NoOpEnder.instance
        spanContext.token = noOp
        if (track.driver.enabled) {
            if (!track.descriptorWritten) {
                if (track.writeDescriptor() != null) {
                    val batch = track.batch
                    if (batch != null) {
                        batch.index++
                        track.driver.sink.submit(batch)
                        val pool = track.batchPool ?: synchronized(track.lock) {
                            track.batchPool
                                ?: EventBatchPool(track.driver.batchCapacity).also { track.batchPool = it }
                        }
                        track.batch = pool.obtain()
                    }
                }
                track.descriptorWritten = true
            }
            if (track.batch == null) {
                val pool = track.batchPool ?: synchronized(track.lock) {
                    track.batchPool
                        ?: EventBatchPool(track.driver.batchCapacity).also { track.batchPool = it }
                }
                track.batch = pool.obtain()
            }
            val batch = track.batch
            if (batch == null) {
                track.driver.sink.onBatchUnavailable()
            } else {
                event = batch.events[batch.index]
            }
            if (event != null) {
                val activeContext = track.context
                activeContext.token = noOp
                event.category = category
                val holder = track.eventHolder
                holder.event = event
                activeContext.holder = holder
                val uuid = track.uuid
                event.type = 1
                event.trackUuid = uuid
                event.timestamp = SystemClock.elapsedRealtimeNanos()
                event.name = name
                // With no child section to end the span, the track itself is installed as the
                // closer.
                track.context.closer = track
            }
        }
        return track.context
    }
}
