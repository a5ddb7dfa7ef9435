/*
 * Runs submitted runnables in FIFO order once the dispatcher is resumed or finished. It starts
 * paused, so earlier work waits in the queue. dispatch either enqueues the task at once or posts
 * the enqueue step through the immediate main dispatcher. pause stops draining after the running
 * task. finish makes draining permanent, and resume after finish reports a failure.
 */
package unnamed

import java.util.ArrayDeque
import java.util.Queue
import kotlin.coroutines.CoroutineContext

internal class QueuedDispatcher() {

    private var finished = false
    private var paused = true

    // Runs the task directly when no dispatch is needed and the queue is held; otherwise posts it.
    fun dispatch(context: CoroutineContext, runnable: Runnable) {
        val dispatcher = MainDispatcher.getMain().getImmediate()
        if (!dispatcher.isDispatchNeeded(context) && !shouldDispatch()) {
            enqueue(runnable)
        } else {
            dispatcher.dispatch(context, Runnable { enqueue(runnable) })
        }
    }

    var draining = false
    private val queue: Queue<Runnable> = ArrayDeque()

    private fun drainQueue() {
        // A task that enqueues more work re-enters here, and this return lets the outer loop run
        // the new item in order instead of nesting.
        if (draining) return
        try {
            draining = true
            // shouldDispatch is checked again on each pass, so a task that calls pause leaves the
            // rest queued.
            while (!queue.isEmpty() && shouldDispatch()) {
                queue.poll()?.run()
            }
        } finally {
            draining = false
        }
    }

    private fun enqueue(runnable: Runnable) {
        if (queue.offer(runnable)) drainQueue() else ErrorReporter.fail("cannot enqueue any more runnables")
    }

    /**
     * finished overrides paused.
     */
    private fun shouldDispatch(): Boolean = finished || !paused

    fun finish() {
        finished = true
        drainQueue()
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        // Resuming an already running dispatcher does nothing.
        if (!paused) return

        if (finished) {
            ErrorReporter.fail("Cannot resume a finished dispatcher")
        } else {
            paused = false
            drainQueue()
        }
    }
}
