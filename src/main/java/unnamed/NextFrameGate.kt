package unnamed

/**
 * Queue of callbacks that run when [resumeAwaiters] is called. When an awaiter is added, the
 * queue is handed a callback that runs [onNewAwaiters] only while the pending flag is clear.
 */
class NextFrameGate(
    onNewAwaiters: () -> Unit
) {
    private val pendingFlag = create(false)
    private val awaiters = AwaiterList<Awaiter>()
    /**
     * Calls onNewAwaiters only while pendingFlag is false.
     */
    private val onNewAwaitersKick = {
        if (!toBoolean(pendingFlag)) {
            setBoolean(pendingFlag, true)
            onNewAwaiters()
        }
    }

    /**
     * Returns `true` if there are awaiters to be resumed via [resumeAwaiters].
     */
    fun hasAwaiters(): Boolean = awaiters.isNotEmpty()

    /**
     * Clears the pending flag and runs every queued awaiter.
     */
    fun resumeAwaiters() {
        // The flag is cleared before draining, so awaiters added during the drain can trigger
        // onNewAwaiters again.
        setBoolean(pendingFlag, false)
        awaiters.drainEach(Awaiter::invokeAction)
    }

    /**
     * Each add hands the list the kick; the returned handle refers to this awaiter.
     */
    fun addAwaiter(awaiter: () -> Unit): AwaiterHandle =
        awaiters.add(Awaiter(awaiter), onNewAwaitersKick)

    private class Awaiter(
        var action: (() -> Unit)?
    ) : AwaiterList.Entry() {
        // Clearing the action makes a removed awaiter a no-op if it is still drained.
        override fun onRemoved() {
            action = null
        }

        override fun onError(exception: Throwable) {
            // Failures are rethrown to the caller.
            throw exception
        }

        fun invokeAction() {
            action?.invoke()
        }
    }
}
