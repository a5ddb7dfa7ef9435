package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

class UseCaseThreads(
    val scope: CoroutineScopeHolder,

    /**
     * The [Executor] on which background tasks will be executed.
     */
    val backgroundExecutor: Executor,

    val backgroundDispatcher: TaskDispatcher,

    ) {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val sequentialExecutor = BackgroundExecutor.create(backgroundExecutor)
    private val inScopeFlag = ThreadLocal<Boolean>()
    /**
     * Marks the running thread only while the task runs, so isInUseCaseThread() is true inside it.
     * The finally block clears the flag even if the task throws, so a reused thread is not left
     * marked.
     */
    val dispatchExecutor: Executor = Executor { runnable ->
        sequentialExecutor.execute {
            inScopeFlag.set(true)
            try {
                runnable.run()
            } finally {
                inScopeFlag.remove()
            }
        }
    }

    val dispatcher: TaskDispatcher = dispatchExecutor.toDispatcher()
    /**
     * In a context sum, the right-hand element wins. Putting dispatcher last makes it replace any
     * dispatcher already in scope's context.
     */
    var useCaseScope: CoroutineScopeHolder = CoroutineScope(
        scope.coroutineContext + createContextElement() + dispatcher
    )
        private set

    /**
     * Reports through reportCheckFailure instead of throwing, and adds the current thread name.
     */
    fun checkThread() {
        if (!isInUseCaseThread()) {
            val currentThreadName = Thread.currentThread().name
            reportCheckFailure(
                "Thread check failed: This method must be called from the UseCaseThreads sequential scope. Current thread: ",
                currentThreadName
            )
        }
    }

    /**
     * Checks if the current thread is part of the UseCaseThreads sequential scope.
     *
     * @returns `true` if the current thread is part of the UseCaseThreads sequential scope,
     * `false` otherwise.
     */
    fun isInUseCaseThread(): Boolean = inScopeFlag.get() == true
}
