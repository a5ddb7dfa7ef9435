package unnamed

import android.system.Os
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class TraceSection(
    private val tracer: TracingProvider,
    private var category: String,
    private var name: String,
    private val flowIds: List<Long>
) : AbstractCoroutineContextElement(Key), TraceEventInfo, AutoCloseable {
    /**
     * Keyed by thread id: 1 while the section is open on that thread and 0 after it ends there.
     */
    private val threadLocks: ThreadLocks

    /**
     * Ends the TraceSection.
     *
     * Only has an effect on a thread that began the section and has not ended it yet.
     */
    override fun close() {
        // locks for both checking and setting the value.
        val completed: Boolean
        // Checking and resetting under one lock makes the change from open to closed happen once
        // per thread, so track.end() runs at most once per thread.
        synchronized(this) {
            val threadId = Thread.currentThread().id
            if (threadLocks.getOrDefault(threadId, 0) == 1) {
                threadLocks.set(threadId, 0)
                completed = true
            } else {
                completed = false
            }
        }
        // Track lookup and end() run outside the lock.
        if (completed) {
            val threadTracker = getTracer().threadTracker
            val thread = Thread.currentThread()
            val threadId = thread.id
            var track = threadTracker.currentTrack
            val previousTrack = threadTracker.previousTrack
            // reuse one of the two cached tracks of this thread, or create and cache a new one
            if (track == null || track.threadId != threadId) {
                if (previousTrack != null && previousTrack.threadId == threadId) {
                    track = previousTrack
                } else {
                    // Os.gettid() is the kernel thread id, which is separate from Java's
                    // Thread.id.
                    track = threadTracker.createTrack(threadId, Os.gettid(), thread.name)
                    // The displaced current track becomes the previous one, so at most two tracks
                    // stay cached.
                    threadTracker.previousTrack = threadTracker.currentTrack
                    threadTracker.currentTrack = track
                }
            }
            track.end()
        }
    }

    fun getTracer(): TracingProvider {
        return tracer
    }

    fun getCategory() : String {
        return category
    }

    fun getName() : String {
        return name
    }

    fun getFlowIds(): List<Long> {
        return flowIds
    }

    companion object {
        /**
         * Key for identifying [TraceSection] from a [CoroutineContext].
         */
        val Key: CoroutineContext.Key<TraceSection> = object : CoroutineContext.Key<TraceSection> {}
    }

    /**
     * Runs after the threadLocks declaration, so the property is assigned before close() can use
     * it. Only the constructing thread is marked open.
     */
    init {
        threadLocks = createThreadLocks()
        synchronized(this) {
            threadLocks.set(Thread.currentThread().id, 1)
        }
    }
}
