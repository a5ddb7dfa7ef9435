/*
 * Runs a liveness verification flow. startVerification asks the repository for a session, resolves
 * a web URL for it, publishes that URL and then polls the session status. Statuses from polling
 * and from matching result events all pass through onLivenessStatus. It maps each status to a
 * loading state, publishes it, releases the session once a non-pending status arrives, and reports
 * ERROR once the pending deadline has passed. The bundle's notice id is used only to decide
 * whether analytics events are sent.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.lorrevio.client.core.liveness.LivenessRepository
import ru.lorrevio.client.core.liveness.LivenessRepository.Session
import ru.lorrevio.client.core.liveness.LivenessRepository.Status
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.v6.ILivenessResultEvent
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleStringDelegate
import unnamed.DataResult
import unnamed.logD
import unnamed.logV

internal class LivenessViewModel(
    private val repository: LivenessRepository,
    private val analyticsController: AnalyticsController
) : BaseViewModel(){

    /**
     * Starts at LOADING, so the emit in init repeats the current value and StateFlow does not
     * deliver it again.
     */
    private val loadingMutable = MutableStateFlow(LoadingState.LOADING)
    val loadingState: LiveData<LoadingState> = loadingMutable.asLiveData()

    /**
     * Stays empty until a session URL has been resolved.
     */
    private val sessionUriMutable = MutableStateFlow("")
    val sessionUri = sessionUriMutable as Flow<String>
    private var noticeId: String? = null

    /**
     * Starts at PENDING_RESULT, so the PENDING_RESULT sent by startVerification is treated as
     * already applied.
     */
    private val statusMutable = MutableStateFlow(Status.PENDING_RESULT)
    val status = statusMutable as Flow<Status>

    private var session: Session? = null
    private var pollingJob: Job? = null
    /**
     * Zero means no deadline is set, and checkPendingTimeout ignores it.
     */
    private var deadline = 0L

    init {
        viewModelScope.launch {
            loadingMutable.emit(LoadingState.LOADING)
        }
    }

    fun setupBundle(bundle: Bundle?) {
        if (bundle == null) return
        noticeId = with(Arguments) { bundle.noticeId }
    }

    private fun trackEvent(
        coubstatEventId: CoubstatEventId,
        eventSource: CoubstatEventSource = CoubstatEventSource.NOTICE_ACTION,
        eventType: CoubstatEventType = CoubstatEventType.OPEN,
    ) {
        analyticsController.sendCoubstatEvents(coubstatEventId, eventSource, eventType, muteAllNotices = true)
    }

    private fun trackVerificationResult(status: Status) {
        // Only the USER_BANNED notice is tracked: VERIFIED sends the completed event,
        // PENDING_RESULT sends nothing, and NOT_VERIFIED and ERROR send the failed event.
        if (noticeId == NoticeId.USER_BANNED.id) {
            when(status) {
                Status.VERIFIED ->
                    trackEvent(CoubstatEventId.MPV_VERIFICATION_PROCESS_COMPLETED)

                Status.PENDING_RESULT -> {}
                else -> trackEvent(CoubstatEventId.MPV_VERIFICATION_PROCESS_FAILED)
            }
        }
    }

    private fun startUpdateSessionStatus() {
        // Cancels any earlier loop so that only one polling job runs per session.
        stopStatusPolling()
        // A timeout of 300000 ms sets the deadline five minutes from now. With no session or
        // timeout it is just now, so the next status check reports ERROR.
        deadline = (session?.pendingTimeout ?: 0L) + System.currentTimeMillis()
        logV(TAG, "Status polling starts in $LIMIT_MILLISECONDS ms, deadline=${deadline}")
        // The first check comes 60 s after start and then one every 5 s. Each tick launches its
        // own request through updateSessionStatus and does not wait for that request to finish.
        pollingJob = viewModelScope.launch {
            delay(LIMIT_MILLISECONDS.milliseconds)
            logV(TAG, "Start status polling, interval=$MILLISECONDS_INTERVAL")
            while (isActive) {
                updateSessionStatus()
                delay(MILLISECONDS_INTERVAL.milliseconds)
            }
        }
    }

    private fun stopStatusPolling() {
        if (pollingJob != null) {
            logV(TAG, "Stop status polling")
        }
        pollingJob?.cancel()
        pollingJob = null
    }

    fun startVerification() {
        logV(TAG, "Start verification flow")
        viewModelScope.launch {
            onLivenessStatus(Status.PENDING_RESULT)
            // A success result with a session goes through onSessionIdReceived, and loading turns
            // SUCCESS only if a URL was resolved. An error result reports ERROR. A success result
            // with null data changes nothing.
            repository.createSession().let {
                (it as? DataResult.SuccessResult<Session>)?.data?.let { session ->
                    if (onSessionIdReceived(session)) {
                        loadingMutable.emit(LoadingState.SUCCESS)
                    }
                }
                if (it is DataResult.ErrorResult) {
                    it.logD(TAG, "Error while creating session.")
                    onLivenessStatus(Status.ERROR)
                }
            }
        }
    }

    private fun updateSessionStatus() {
        // With no current session, for example after it was released, no request is made.
        val sessionId = session?.sessionId ?: return
        viewModelScope.launch {
            logV(TAG, "Update liveness session status")
            repository.getSessionStatus(sessionId).let {
                (it as? DataResult.SuccessResult<Status>)?.data?.let { status -> onLivenessStatus(status) }
                if (it is DataResult.ErrorResult) {
                    it.logD(TAG, "Error while receiving session status.")
                    onLivenessStatus(Status.ERROR)
                }
            }
        }
    }

    private fun releaseSession() {
        // Any status other than PENDING_RESULT is final. Polling stops and the session and
        // deadline are cleared, so later result events for that session are ignored.
        val value = statusMutable.value
        if (value != Status.PENDING_RESULT) {
            logV(TAG, "Session finished with status $value, release session")
            stopStatusPolling()
            session = null
            deadline = 0L
        }
    }

    private fun checkPendingTimeout() {
        // Requires a set deadline. With pendingTimeout 300000, the first status handled at or
        // after five minutes from session start hits this branch.
        if (deadline > 0L && deadline <= System.currentTimeMillis()) {
            logD(TAG, "Session pending timeout is over")
            stopStatusPolling()
            session = null
            deadline = 0L
            onLivenessStatus(Status.ERROR)
        }
    }

    private fun onSessionIdReceived(session: Session): Boolean {
        logV(TAG, "Flow session created session=$session")
        // When no URL can be resolved, the session is not stored, polling never starts and ERROR
        // is reported.
        repository.resolveSessionUrl(session)?.let { sessionUri ->
            this.session = session
            viewModelScope.launch {
                sessionUriMutable.emit(sessionUri)
            }
            startUpdateSessionStatus()
        } ?: run {
            logD(
                groupName = TAG,
                message = "Cannot open web form, no url for session=${session.sessionId}, vendor='${session.vendor}'"
            )
            onLivenessStatus(Status.ERROR)
            return false
        }
        return true
    }

    fun onLivenessStatus(status: Status) {
        logV(TAG, "On liveness session status is $status")
        // A repeated status skips tracking and emission but still checks the deadline. Repeated
        // PENDING_RESULT replies from polling are how a stuck session times out: after 60 s, a
        // poll every 5 s returns PENDING_RESULT until one lands past the deadline and ERROR
        // follows.
        if (statusMutable.value == status) {
            logV(TAG, "Status $status already applied, skip")
            checkPendingTimeout()
            return
        }

        // Tracking runs synchronously, before the coroutine below publishes the status.
        trackVerificationResult(status)

        viewModelScope.launch {
            when (status) {
                Status.VERIFIED, Status.NOT_VERIFIED -> loadingMutable.emit(LoadingState.SUCCESS)
                Status.PENDING_RESULT -> loadingMutable.emit(LoadingState.LOADING)
                Status.ERROR -> loadingMutable.emit(LoadingState.ERROR)
            }
            statusMutable.emit(status)
            // Reads the status just emitted, so a final status releases the session here.
            releaseSession()
            // The deadline is also checked after a status change is applied. When it has passed,
            // the session is dropped and ERROR is reported.
            checkPendingTimeout()
        }
    }

    fun onResultEvent(event: ILivenessResultEvent) {
        val eventStatus = event.status
        val sessionId = event.sessionId
        logV(TAG, "Comet result event received: status=${eventStatus}, sessionId=${sessionId}")
        // Events are applied only for the current session. Once the session is cleared, every
        // event is logged and dropped.
        if (session?.sessionId == event.sessionId) {
            onLivenessStatus(event.status.toStatus())
        } else {
            logV(TAG, "Comet event ignored, current sessionId=${session?.sessionId}")
        }
    }

    object Arguments {
        var Bundle.noticeId by BundleStringDelegate(null, null)
    }

    private companion object {
        const val TAG = "LIVENESS"
        private const val LIMIT_MILLISECONDS = 60 * 1000L
        private const val MILLISECONDS_INTERVAL = 5 * 1000L
    }
}
