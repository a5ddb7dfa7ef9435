/*
 * Tracks how far the chat's opening has come, as a (previous, current) pair in a StateFlow, and
 * posts each change as an event. changeState replaces the pair, emits the event and restarts the
 * one timer. From HISTORY_LOADED on no timer is started. When the timer runs out while the state
 * is still the same step and no reconnect is flagged, the step is emitted again as a timeout
 * event. clearTimer stops a pending timeout without changing the state.
 */
package edna.chatcenter.core.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Where the chat is on its way to being open. Each change starts a timer; a step that is still
 * awaited when it runs out is posted again with isTimeout set.
 */
class ChatState(private val timeoutMillis: Long = STATE_TIMEOUT_MILLIS) {
    /**
     * SupervisorJob keeps one failed timer from cancelling the scope and with it the timers that
     * come later.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutableStateFlow = MutableStateFlow(ChatStateEnum.LOGGING_IN to ChatStateEnum.LOGGING_IN)
    /**
     * changeState emits with tryEmit, which never suspends: an event sent while nothing collects
     * is lost, and once 16 events wait undelivered, further ones are dropped.
     */
    private val mutableEventFlow = MutableSharedFlow<ChatStateEvent>(extraBufferCapacity = 16)
    private var timer: Job? = null
    private var isReconnecting = false

    /** Pairs of (previous state, current state). */
    val stateFlow: StateFlow<Pair<ChatStateEnum, ChatStateEnum>> = mutableStateFlow.asStateFlow()
    val eventFlow: SharedFlow<ChatStateEvent> = mutableEventFlow.asSharedFlow()

    val currentState: ChatStateEnum
        get() = mutableStateFlow.value.second

    @Volatile
    var isWebSocketCloseScheduled: Boolean = false

    @Volatile
    var isLogoutScheduled: Boolean = false

    /** Set while the chat screen is open. */
    @Volatile
    var chatWindowActive: Boolean = false

    fun isChatWindowActive(): Boolean = chatWindowActive

    @Synchronized
    fun changeState(targetState: ChatStateEnum, skipIfIsAlreadyInTargetState: Boolean = false) {
        // With the flag set, repeating the current step emits nothing and leaves the running timer
        // alone.
        if (skipIfIsAlreadyInTargetState && currentState == targetState) return
        // The step that is current now becomes the previous one, for example (LOGGING_IN,
        // REGISTERING_DEVICE) after a change to REGISTERING_DEVICE.
        mutableStateFlow.value = currentState to targetState
        mutableEventFlow.tryEmit(ChatStateEvent(targetState))
        timer?.cancel()
        timer = if (targetState.isLastObservableState()) {
            null
        } else {
            scope.launch {
                delay(timeoutMillis)
                // For example, a change to REGISTERING_DEVICE followed by 30 s without another
                // change emits REGISTERING_DEVICE with isTimeout true; any change in between
                // cancels this timer.
                if (currentState == targetState && !isReconnecting) {
                    mutableEventFlow.emit(ChatStateEvent(targetState, isTimeout = true))
                }
            }
        }
    }

    @Synchronized
    fun clearTimer() {
        timer?.cancel()
        timer = null
    }

    fun setReconnectingInCurrentState(isReconnecting: Boolean) {
        this.isReconnecting = isReconnecting
    }

    private companion object {
        /**
         * The default wait before a step counts as timed out: 30 seconds.
         */
        const val STATE_TIMEOUT_MILLIS = 30_000L
    }
}
