/*
 * Drives a screen that waits for verification by outgoing call. A phone number from a channel
 * stream starts a countdown, and a loop recomputes the screen state from clock time once a second.
 * Screen state goes out through a state flow, while one-shot navigation goes through a buffered
 * event channel. Nothing is published until start has run, because updateState returns early
 * before that. Retry asks the API and then either restarts the timer, restarts the flow or hands
 * over a session for another method, and saveState with start carry the timer start and counters
 * across recreation.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhoneVerificationResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationInfoResponse
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleExtensions
import unnamed.ChannelDataSource
import unnamed.Clock
import unnamed.DataResult
import unnamed.EventCollectorHandler
import unnamed.OutgoingCallAnalyticsEvent
import unnamed.PhoneNumberFormatter
import unnamed.VerificationMethodsMapper
import unnamed.VerificationSession

/**
 * ViewModel экрана верификации по исходящему звонку.
 */
class VerificationOutgoingCallViewModel(
    private val channelDataProvider: ChannelDataSource,
    private val api: Api6,
    private val verificationMethodsMapper: VerificationMethodsMapper,
    private val eventCollectorAnalytics: EventCollectorHandler,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val clock: Clock
) : BaseViewModel() {

    /**
     * Every variant carries the phone, its formatted text and canChangeMethod, which is taken from
     * isChangeMethodAllowed when the state is built.
     */
    sealed class ScreenState {
        abstract val phone: String?
        abstract val phoneText: String
        abstract val canChangeMethod: Boolean

        /** Ждём номер телефона. */
        data class AwaitingNumber(
            override val canChangeMethod: Boolean
        ) : ScreenState() {
            override val phone: String? = null
            override val phoneText: String = ""
        }

        /** Таймер идёт, время не истекло. */
        data class Active(
            override val phone: String?,
            override val phoneText: String,
            override val canChangeMethod: Boolean,
            val secRemaining: Int
        ) : ScreenState()

        /** Ждём результат проверки или повторного запроса. */
        data class AwaitingResult(
            override val phone: String?,
            override val phoneText: String,
            override val canChangeMethod: Boolean
        ) : ScreenState()

        /** Время истекло, событие не пришло. */
        data class Failed(
            override val phone: String?,
            override val phoneText: String,
            override val canChangeMethod: Boolean,
            val canRetry: Boolean
        ) : ScreenState()
    }

    /**
     * Events go through trySend into a buffered channel, and receiveAsFlow hands each event to one
     * collector only.
     */
    sealed class ScreenEvent {
        data class Finish(val result: VerificationResult) : ScreenEvent()
        object Restart : ScreenEvent()
        data class MethodSwitched(val session: VerificationSession) : ScreenEvent()
    }

    companion object

    /**
     * Set by the first start call. It also gates updateState, so the ticking loop publishes
     * nothing until start has run.
     */
    private var initialized = false
    private var timerRunning = false          // true после получения номера
    /**
     * Zero means no number has arrived yet, and start relies on that when restoring from a Bundle.
     */
    private var startedAtMillis: Long = 0L    // момент запуска таймера (по `clock`)
    private var timerSeconds: Int = 0
    private var actions: List<IPhoneVerification.Action> = emptyList()
    /**
     * Starts at 1 and grows with each retry that keeps the outgoing-call method.
     * isChangeMethodAllowed needs at least 2, so changing method is offered only after a retry.
     */
    private var attemptCount: Int = 1
    private var source: VerificationSource = VerificationSource.REGISTRATION
    private var reconfirmation: Boolean = false
    private var methodChangeRequested = false
    private var canChangeMethod: Boolean = false
    private var phone: String? = null
    private var phoneText: String = ""
    /**
     * Once true, updateState stops changing the state and later successes send no second Finish
     * event.
     */
    private var finished = false
    /**
     * The loop lands in the expired branch every second, so this flag keeps TimerExpired analytics
     * to one send per countdown. applyVerificationFrom resets it for the next countdown.
     */
    private var expiredNotified = false

    private val stateFlow = MutableStateFlow<ScreenState>(ScreenState.AwaitingNumber(false))
    val state: StateFlow<ScreenState> = stateFlow

    private val eventChannel = Channel<ScreenEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Events without a phone are ignored.
            channelDataProvider.observeOutgoingCallExpected(ChannelDataProcessAlgorithm.RESTRICT_ALL).asFlow().collect { event ->
                event.phone?.let { setPhone(it) }
            }
        }
        viewModelScope.launch {
            channelDataProvider.observePhoneVerification(ChannelDataProcessAlgorithm.RESTRICT_ALL).asFlow().collect {
                // A success from the channel finishes the screen in every flow.
                finishWithSuccess()
            }
        }
        // Runs for the ViewModel's lifetime. Each tick derives the remaining time from the clock,
        // so delays in the loop do not add up as drift.
        viewModelScope.launch {
            while (true) {
                updateState()
                delay(1000.milliseconds)
            }
        }
    }

    /**
     * Если [savedState] не null, состояние восстанавливается из Bundle.
     * Таймер пересчитывается на основе сохранённого момента старта и актуального [clock].
     */
    fun start(
        savedState: Bundle?,
        actions: List<IPhoneVerification.Action>,
        timer: Int,
        source: VerificationSource,
        reconfirmation: Boolean
    ) {
        // Later calls, such as a repeat from the screen after recreation, change nothing.
        if (initialized) return
        initialized = true

        this.actions = actions
        this.timerSeconds = timer
        this.source = source
        this.reconfirmation = reconfirmation

        // Saved values override the arguments, including actions and timerSeconds.
        if (savedState != null) {
            updatePhone(BundleExtensions.getPhone(savedState))
            startedAtMillis = BundleExtensions.getTimerStart(savedState)
            // A stored start of zero means no number had arrived, so the countdown stays stopped.
            timerRunning = BundleExtensions.getTimerStart(savedState) != 0L
            methodChangeRequested = BundleExtensions.getMethodChangeRequested(savedState)
            canChangeMethod = BundleExtensions.getCanChangeMethod(savedState)
            timerSeconds = BundleExtensions.getTimerSeconds(savedState)
            this.actions = BundleExtensions.getActions(savedState)
            attemptCount = BundleExtensions.getAttemptCount(savedState)
        }

        // Publishes at once instead of waiting up to a second for the loop.
        updateState()
    }

    fun setPhone(phone: String) {
        updatePhone(phone)
        // A repeated number only refreshes the shown text. It neither restarts the countdown nor
        // resends analytics.
        if (!timerRunning) {
            timerRunning = true
            startedAtMillis = clock.now()
            eventCollectorAnalytics.handleEvent(OutgoingCallAnalyticsEvent.PhoneReceived(source.analyticsValue()))
        }
        updateState()
    }

    fun onAlternateMethodClicked() {
        eventCollectorAnalytics.handleEvent(OutgoingCallAnalyticsEvent.AlternateMethodClicked(source.analyticsValue()))
        eventChannel.trySend(ScreenEvent.Finish(VerificationResult.ALTERNATE_METHOD))
    }

    fun onCancelClicked() {
        eventChannel.trySend(ScreenEvent.Finish(VerificationResult.CANCEL))
    }

    fun onRetryClicked() {
        // A request is already pending, so repeated taps are ignored.
        if (state.value is ScreenState.AwaitingResult) return
        eventCollectorAnalytics.handleEvent(OutgoingCallAnalyticsEvent.RetryClicked(source.analyticsValue()))
        // While AwaitingResult holds, updateState returns early, so the ticking loop cannot
        // overwrite this state.
        stateFlow.value = ScreenState.AwaitingResult(
            phone = phone,
            phoneText = phoneText,
            canChangeMethod = isChangeMethodAllowed()
        )
        viewModelScope.launch {
            val result = api.retryPhoneVerification()
            val verification: PhoneVerificationResponse? =
                if (result is DataResult.SuccessResult) result.data else null
            // An error result or missing data restarts the flow.
            if (verification == null) {
                restartFlow()
            } else if (verification.method == IPhoneVerification.Method.OUTGOING_CALL) {
                applyVerificationFrom(verification)
            } else {
                eventChannel.trySend(ScreenEvent.MethodSwitched(
                    VerificationSession(verification.method, verification.timer, verification.actions)
                ))
            }
        }
    }

    /**
     * Read back in onResume, which runs once the user returns.
     */
    fun markMethodChangeRequested() {
        methodChangeRequested = true
        canChangeMethod = true
    }

    /**
     * Acts only after markMethodChangeRequested. In reconfirmation the flag is cleared and no
     * check runs.
     */
    fun onResume() {
        if (methodChangeRequested) {
            methodChangeRequested = false
            if (!reconfirmation) {
                stateFlow.value = ScreenState.AwaitingResult(
                    phone = phone,
                    phoneText = phoneText,
                    canChangeMethod = isChangeMethodAllowed()
                )
                checkPhoneVerification()
            }
        }
    }

    fun saveState(outState: Bundle) {
        BundleExtensions.putTimerStart(outState, startedAtMillis)
        BundleExtensions.putPhone(outState, phone)
        BundleExtensions.putMethodChangeRequested(outState, methodChangeRequested)
        BundleExtensions.putCanChangeMethod(outState, canChangeMethod)
        BundleExtensions.putTimerSeconds(outState, timerSeconds)
        BundleExtensions.putActions(outState, ArrayList(actions))
        BundleExtensions.putAttemptCount(outState, attemptCount)
    }

    // --- Private ---

    private fun updateState() {
        if (!initialized || finished) return
        if (stateFlow.value is ScreenState.AwaitingResult) return
        if (!timerRunning) {
            stateFlow.value = ScreenState.AwaitingNumber(canChangeMethod = isChangeMethodAllowed())
            return
        }
        // Integer division truncates elapsed time. Example: timerSeconds 60, start at 1000 ms, now
        // 16500 ms gives 15500 / 1000 = 15 seconds elapsed, so 45 remain.
        val remaining = timerSeconds - (clock.now() - startedAtMillis) / 1000L
        // Also true when remaining is negative, for example after a long time in the background.
        if (remaining <= 0) {
            if (!expiredNotified) {
                expiredNotified = true
                eventCollectorAnalytics.handleEvent(OutgoingCallAnalyticsEvent.TimerExpired(source.analyticsValue()))
            }
            stateFlow.value = ScreenState.Failed(
                phone = phone,
                phoneText = phoneText,
                canChangeMethod = isChangeMethodAllowed(),
                canRetry = canRetry()
            )
        } else {
            stateFlow.value = ScreenState.Active(
                phone = phone,
                phoneText = phoneText,
                canChangeMethod = isChangeMethodAllowed(),
                secRemaining = remaining.toInt()
            )
        }
    }

    /**
     * Retry is allowed with RETRY_METHOD, or when every action is UNKNOWN. all is true for an
     * empty list, so no actions also allows retry.
     */
    private fun canRetry() =
        actions.contains(IPhoneVerification.Action.RETRY_METHOD) ||
                actions.all { it == IPhoneVerification.Action.UNKNOWN }

    /**
     * Prepares a fresh attempt. The number is cleared and the countdown stops until setPhone gets
     * a new number, which also writes a new startedAtMillis.
     */
    private fun applyVerificationFrom(verification: IPhoneVerification) {
        timerSeconds = verification.timer
        actions = verification.actions
        attemptCount++
        updatePhone(null)
        methodChangeRequested = false
        expiredNotified = false
        timerRunning = false
        // Leaving AwaitingResult first is required, because updateState returns early while that
        // state holds.
        stateFlow.value = ScreenState.AwaitingNumber(canChangeMethod = isChangeMethodAllowed())
        updateState()
    }

    private fun restartFlow() {
        // Leaves AwaitingResult for the same reason before updateState runs. Restart then tells
        // the screen to start over.
        stateFlow.value = ScreenState.AwaitingNumber(canChangeMethod = isChangeMethodAllowed())
        updateState()
        eventChannel.trySend(ScreenEvent.Restart)
    }

    private fun updatePhone(phone: String?) {
        this.phone = phone
        // A null phone gives empty text.
        this.phoneText = phone?.let { phoneNumberFormatter.format(it) }.orEmpty()
    }

    private fun checkPhoneVerification() {
        viewModelScope.launch {
            val response = api.realAllowedMethods()
            // An error, missing info or an unverified phone all fall through to the reset below.
            when (response) {
                is DataResult.SuccessResult -> {
                    val info: VerificationInfoResponse? = response.data
                    if (info != null && verificationMethodsMapper.isPhoneVerified(info)) {
                        finishWithSuccess()
                        return@launch
                    }
                }
                is DataResult.ErrorResult -> Unit
            }
            // Resets only if nothing else has replaced the waiting state meanwhile.
            if (stateFlow.value is ScreenState.AwaitingResult) {
                stateFlow.value = ScreenState.AwaitingNumber(canChangeMethod = isChangeMethodAllowed())
                updateState()
            }
        }
    }

    private fun finishWithSuccess() {
        if (finished) return
        finished = true
        // finished is set before sending, so channel success and the API check cannot both emit
        // SUCCESS.
        eventChannel.trySend(ScreenEvent.Finish(VerificationResult.SUCCESS))
    }

    /**
     * Example: with attemptCount 1 this is false whatever the actions are. After one same-method
     * retry, attemptCount is 2, and it becomes true if actions include CHANGE_METHOD.
     */
    private fun isChangeMethodAllowed() =
        attemptCount >= 2 && actions.contains(IPhoneVerification.Action.CHANGE_METHOD)
}
