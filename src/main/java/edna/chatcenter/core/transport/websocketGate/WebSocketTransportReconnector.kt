/*
 * Schedules WebSocket reconnects with exponential backoff and reports progress through the
 * constructor callbacks. scheduleReconnect passes a chain of guards (intentional close, a pending
 * wait, chat not started, exhausted state, attempt limit), then launches a coroutine that calls
 * onWaitingReconnect, waits, bumps the attempt counter and calls onReconnect. The reset methods
 * clear the counter and the pending flag and cancel the waiting job when a connection opens, is
 * closed on purpose, or the network returns. Once exhausted, later calls go straight to
 * onExhausted until a reset clears that state.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.config.transport.WSConfig
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.transport.TransportException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebSocketTransportReconnector(
    private val wsConfig: WSConfig?,
    private val coroutineScope: CoroutineScope,
    private val isChatStartedProvider: () -> Boolean,
    private val onWaitingReconnect: () -> Unit,
    private val onReconnect: () -> Unit,
    private val onExhausted: (TransportException?, Int) -> Unit
) {

    /**
     * Set only by resetOnIntentionallyClose and cleared by resetOnConnected; it blocks both new
     * scheduling and a job already waiting.
     */
    @Volatile
    private var isIntentionallyClosed = false
    @Volatile
    private var isExhausted = false

    private var reconnectJob: Job? = null
    private val isReconnecting = AtomicBoolean(false)
    /**
     * Counts attempts since the last reset; it grows only after a wait finishes, not when a
     * reconnect is scheduled.
     */
    private val reconnectAttempt = AtomicInteger(0)

    /**
     * Calculates delay before next reconnection attempt using exponential backoff,
     * constant RECONNECT_MAX_DELAY_MS and RECONNECT_BASE_DELAY_MS.
     * Formula: `delay = base_delay * 2 ^ attempts`
     *
     * @param attempt - Current reconnect attempt index (0-based).
     * @return Reconnect delay in milliseconds.
     */
    private fun defineReconnectDelay(attempt: Int): Long {
        // Clamping the shift to 0..62 keeps 1L shl positive, and a negative attempt counts as 0.
        val factor = 1L shl attempt.coerceIn(0, Long.SIZE_BITS - 2)
        // Checking the factor against 60 before multiplying avoids overflow: attempt 5 gives 32 ×
        // 1000 = 32000 ms, attempt 6 gives 64 > 60, so 60000 ms.
        if (factor > RECONNECT_MAX_DELAY_MS / RECONNECT_BASE_DELAY_MS) return RECONNECT_MAX_DELAY_MS
        return (factor * RECONNECT_BASE_DELAY_MS).coerceAtMost(RECONNECT_MAX_DELAY_MS)
    }

    val isReconnectingInProgress: Boolean
        get() = isReconnecting.get()

    fun resetExhaustedState() {
        isExhausted = false
    }

    fun resetOnConnected() {
        isIntentionallyClosed = false
        isExhausted = false
        reconnectAttempt.set(0)
        isReconnecting.set(false)
        reconnectJob?.cancel()
    }

    fun resetOnIntentionallyClose() {
        isIntentionallyClosed = true
        isExhausted = false
        reconnectAttempt.set(0)
        isReconnecting.set(false)
        reconnectJob?.cancel()
    }

    /**
     * Unlike resetOnConnected, this leaves isIntentionallyClosed as it is, so a deliberate close
     * still blocks reconnects.
     */
    fun resetOnInternetConnectionRestored() {
        isExhausted = false
        reconnectAttempt.set(0)
        isReconnecting.set(false)
        reconnectJob?.cancel()
    }

    fun scheduleReconnect(
        lastException: TransportException? = null,
        lastErrorCode: Int = 0
    ) {
        if (isIntentionallyClosed) {
            LoggerEdna.info("[WS] Reconnect skipped: intentionally closed")
            return
        }

        // Only one pending reconnect may be scheduled at a time.
        if (!isReconnecting.compareAndSet(false, true)) {
            LoggerEdna.info("[WS] Reconnect is already scheduled and waiting, skipping duplicate call")
            return
        }

        // The pending flag was claimed just above, so each early return from here on must release
        // it.
        if (!isChatStartedProvider()) {
            LoggerEdna.info("[WS] Reconnect skipped: chat is not started and keepSocket is off")
            isReconnecting.set(false)
            return
        }

        if (isExhausted) {
            LoggerEdna.info("[WS] Reconnect skipped: state is EXHAUSTED (manual retry failed)")
            isReconnecting.set(false)
            onExhausted(lastException, lastErrorCode)
            return
        }

        // A configured 0 or a negative value is raised to 1 attempt; a null config gives 10.
        val maxAttempts = (wsConfig?.maxReconnectAttempts
            ?: RECONNECT_MAX_ATTEMPTS).coerceAtLeast(RECONNECT_MIN_ATTEMPTS)

        // With a limit of 3, attempts at counts 0, 1 and 2 are scheduled; the next call sees 3 and
        // switches to exhausted.
        if (reconnectAttempt.get() >= maxAttempts) {
            LoggerEdna.info("[WS] Reconnect exhausted after ${reconnectAttempt.get()} attempts")
            isExhausted = true
            isReconnecting.set(false)

            onExhausted(lastException, lastErrorCode)
            return
        }

        val delayMs = defineReconnectDelay(reconnectAttempt.get())

        LoggerEdna.info("[WS] Scheduling reconnect attempt #${reconnectAttempt.get() + 1} in ${delayMs}ms")

        reconnectJob?.cancel()
        reconnectJob = coroutineScope.launch {
            try {
                onWaitingReconnect()
                delay(delayMs)
            } finally {
                // Always release the flag so that a new reconnect can be scheduled,
                // even if the current wait was cancelled
                isReconnecting.set(false)
            }

            // Checked again after the delay, because a close or the end of the chat can happen
            // while waiting.
            if (isIntentionallyClosed || !isChatStartedProvider()) return@launch

            // Incremented before onReconnect, so a failure reported from that call schedules with
            // the next, longer delay.
            reconnectAttempt.incrementAndGet()

            onReconnect()
        }
    }

    private companion object {
        const val RECONNECT_MIN_ATTEMPTS = 1
        const val RECONNECT_MAX_ATTEMPTS = 10

        const val RECONNECT_BASE_DELAY_MS = 1_000L
        const val RECONNECT_MAX_DELAY_MS = 60_000L
    }
}
