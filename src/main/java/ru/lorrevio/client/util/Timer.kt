/*
 * Runs a repeating countdown as a coroutine on the app's default scope. The loop waits startDelay,
 * then waits tickDurationMillis before each tick and reports its number on the main dispatcher.
 * After ticksCount ticks it stops and calls onFinish on main. start cancels the previous job
 * first, so restarting replaces the running loop. Example with ticksCount 3, duration 1000 and
 * startDelay 1000: ticks 0, 1 and 2 arrive at about 2000, 3000 and 4000 ms, and finish follows
 * right after the last tick.
 */
package ru.lorrevio.client.util

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppScopes
import ru.lorrevio.client.v2.injection.Injector
import unnamed.logVerboseGroup

class Timer(
    private val ticksCount: Int = Int.MAX_VALUE,
    private val tickDurationMillis: Long,
    private val startDelay: Long = 0,
    private val onFinish: (() -> Unit)? = null,
    private val onTick: ((Int) -> Unit)? = null,
    startImmediately: Boolean = false
) {
    @Inject
    lateinit var scopes: AppScopes

    /**
     * Starts as a plain Job so stop() works before the first start().
     */
    private var job: Job = Job()

    init {
        // Must run before start(), because start() reads the lateinit scopes and would throw if it
        // were not yet injected.
        Injector.getAppComponent().inject(this)
        if (startImmediately) {
            this.start()
        }
    }

    /**
     * stop() cancels the running job before onFinish runs.
     */
    private suspend fun notifyFinish() = withContext(scopes.mainDispatcher()) { stop().also { logVerboseGroup("Timer", "Finish timer") }; onFinish?.invoke() }
    private suspend fun notifyTick(tickNumber: Int) = withContext(scopes.mainDispatcher()) { logVerboseGroup("Timer", "Current tick = $tickNumber"); onTick?.invoke(tickNumber) }

    // Waits for startDelay, then ticks every tickDurationMillis until ticksCount ticks have passed.
    fun start() = stop().also {
        job = scopes.defaultScope().launch {
            var tick = 0
            delay(startDelay)
            while (isActive) {
                // With ticksCount zero or negative, onFinish runs right after startDelay and
                // onTick never runs.
                if (tick >= ticksCount) {
                    notifyFinish()
                    break
                }
                delay(tickDurationMillis)
                // The post-increment passes the old value, so tick numbers start at 0 and end at
                // ticksCount - 1.
                notifyTick(tick++)
            }
        }
    }

    fun stop() = job.cancel()

    companion object {
        // Uses tickDurationMillis as startDelay, so the first tick comes after two durations.
        @JvmStatic
        fun create(ticksCount: Int, tickDurationMillis: Long, onTick: ((Int) -> Unit)?, onFinish: (() -> Unit)?) =
            Timer(ticksCount, tickDurationMillis, tickDurationMillis, onFinish, onTick)

        fun createUnlimited(tickDurationMillis: Long, onTick: ((Int) -> Unit)?) =
            Timer(Int.MAX_VALUE, tickDurationMillis, tickDurationMillis, null, onTick)

        // Despite the name, it returns a timer that is not started and has no start delay; the
        // caller must call start().
        @JvmStatic
        fun createLazy(ticksCount: Int, tickDurationMillis: Long, onTick: ((Int) -> Unit)?, onFinish: (() -> Unit)?) =
            createWithStart(ticksCount, tickDurationMillis, onTick, onFinish)

        fun createWithStart(ticksCount: Int = Int.MAX_VALUE, tickDurationMillis: Long, onTick: ((Int) -> Unit)? = null,
                            onFinish: (() -> Unit)? = null, startImmediately: Boolean = false) = Timer(
            ticksCount, tickDurationMillis, onFinish = onFinish,
            onTick = onTick, startImmediately = startImmediately
        )
    }
}
