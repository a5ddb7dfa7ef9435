/*
 * Drives a notice screen. setNoticeInfo stores the notice once, fills uiState from it, starts an
 * asynchronous validity lookup, builds the action executor and sends an open event. Button presses
 * go through executeMain, executeAuxiliary or executeRollback, which either finish locally or hand
 * off to the executor; outcomes reach the screen as ActionResult values on actionResultEvents.
 * screenState and gdprConsentDate carry the ban-reasons and blocking flow, and
 * checkValidityOnResume reuses the cached validity Deferred to close blocking notices that are no
 * longer valid. Nearly every method reads the lateinit fields, so setNoticeInfo must be called
 * first.
 */
package ru.lorrevio.client.v3.mvp.notice.model

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.asStartPoint
import ru.lorrevio.client.v2.network.api.data.notice.ActionButton
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import unnamed.ActivityNavigator
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import unnamed.ChannelDataSource
import unnamed.DataResult
import unnamed.NoticeActionExecutorFactory
import unnamed.NoticeStatusSource
import unnamed.NoticeUiState
import unnamed.NoticeValidityInteractorFactory
import unnamed.PostAuthNavigator
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor
import unnamed.UserProfileView
import unnamed.WrappingLiveData
import unnamed.logDebug
import unnamed.logInfo
import unnamed.logVerbose

/**
 * ViewModel для контейнера уведомлений.
 */
class NoticeContainerViewModel(
    private val api6: Api6,
    private val noticeActionExecutorFactory: NoticeActionExecutorFactory,
    private val uniNoticeUrlInteractor: UniNoticeUrlInteractor,
    private val logoutInteractor: PostAuthNavigator,
    private val channelDataProvider: ChannelDataSource,
    private val accountGateway: UserProfileView,
    private val analyticsController: AnalyticsController,
    private val noticeValidityInteractorFactory: NoticeValidityInteractorFactory
) : BaseViewModel() {

    /**
     * The first constructor flag starts false and the last starts true; setNoticeInfo replaces the
     * whole state positionally, setting them to true and false, and the execute methods toggle
     * isLoading afterwards.
     */
    val uiState = MutableStateFlow(NoticeUiState(false, null, null, null, null, null, null, true))

    /**
     * Stays null until a GDPR status response carries a non-zero consent time; once it is set,
     * loadGdprAndShowLockReasons skips the network call.
     */
    val gdprConsentDate = MutableStateFlow<Date?>(null)

    /**
     * Reads the lateinit noticeInfo, so it throws UninitializedPropertyAccessException if read
     * before setNoticeInfo.
     */
    val noticeId: String? get() = noticeInfo.noticeId

    private lateinit var noticeInfo: NoticeFormInfo
    private lateinit var noticeActionExecutor: NoticeActionExecutor

    private var unbanJob: Job? = null
    /**
     * Shared validity lookup created by setNoticeInfo; getValidityDeferred replaces it only after
     * it is cancelled.
     */
    private var validityDeferred: Deferred<NoticeStatusSource>? = null
    /**
     * Cleared in a finally block, so a failed check does not stop later resumes from checking
     * again.
     */
    private var validityCheckInProgress = false

    val screenState = MutableStateFlow<ScreenState?>(null)

    /**
     * actionId holds the ordinal of an ActionId, not the enum itself, and stays null for results
     * not tied to an action, such as unban or validity closing.
     */
    data class ActionResult(val noticeId: String? = null, val actionId: Int? = null, val success: Boolean)

    val actionResultEvents = WrappingLiveData<ActionResult>()

    val isBlocking get() = noticeInfo.isBlocking
    /**
     * The safe calls make a null button, action or data yield null, so the result is false in
     * those cases.
     */
    fun isUserBanReasonsButton(button: ActionButton?): Boolean {
        return button?.action?.actionId == ActionId.SHOW_ANOTHER_UNI_NOTICE
                && button?.action?.data?.noticeId == "user-ban-reasons"
    }

    fun matchesNotice(resultNoticeId: String?) = noticeInfo.hasNoticeId(resultNoticeId)

    /**
     * Cancelling the previous job keeps repeated calls from stacking collectors. Every emission,
     * whatever its content, is reported as a success for the current notice, and collection stops
     * when viewModelScope is cleared.
     */
    private fun listenToUnbanChannel() {
        unbanJob?.cancel()
        unbanJob = channelDataProvider.observeChannelContent(ChannelDataProcessAlgorithm.RESTRICT_ALL)
            .asFlow()
            .onEach {
                actionResultEvents.setValueSafely(ActionResult(noticeId = noticeId, success = true))
            }.launchIn(viewModelScope)
    }

    /**
     * On every path, including a network error, screenState ends as Idle; only the success path
     * can set gdprConsentDate.
     */
    fun loadGdprAndShowLockReasons() {
        if (gdprConsentDate.value != null) {
            screenState.update { ScreenState.Idle }
            return
        }

        viewModelScope.launch {
            logVerbose(this, "Start loading gdpr status")
            when (val result = api6.getGdprStatusSus()) {
                is DataResult.ErrorResult -> {
                    screenState.update { ScreenState.Idle }
                }

                is DataResult.SuccessResult -> {
                    val consentGivenAt = result.data?.consentGivenAt()
                    if (consentGivenAt != null && consentGivenAt != 0L) {
                        // consentGivenAt is treated as seconds, e.g. 1_700 becomes Date(1_700_000)
                        // in milliseconds; zero is treated the same as absent.
                        val consentDate = Date(consentGivenAt * 1000)
                        logVerbose(
                            this,
                            "gdpr status: $consentDate"
                        )
                        gdprConsentDate.update { consentDate }
                    } else {
                        logVerbose(this, "gdpr status unavailable")
                    }
                    screenState.update { ScreenState.Idle }
                }
            }
        }
    }

    fun logoutAccount(startPoint: ActivityNavigator) {
        // The outcome is only logged by LogoutCallback; nothing here reacts to it.
        logoutInteractor.logout(startPoint, LogoutCallback())
    }

    /**
     * A pending or completed lookup is reused. A failed Deferred also reports isCancelled, so a
     * failed lookup is recreated on the next check.
     */
    private fun getValidityDeferred(): Deferred<NoticeStatusSource> {
        val existing = validityDeferred
        if (existing != null && !existing.isCancelled) {
            return existing
        }
        return createValidityInteractor(noticeId).also { validityDeferred = it }
    }

    /**
     * Runs only once per ViewModel, and later calls are ignored. The lookup uses the argument's id
     * because noticeInfo is not assigned yet at that point.
     */
    fun setNoticeInfo(noticeFormInfo: NoticeFormInfo) {
        if (this::noticeInfo.isInitialized) return

        validityDeferred = createValidityInteractor(noticeFormInfo.noticeId)

        uiState.update { state ->
            state.copy(
                true,
                (noticeFormInfo.icon ?: noticeFormInfo.localInfo?.imageRes),
                noticeFormInfo.noticeTitle,
                noticeFormInfo.text,
                noticeFormInfo.auxText,
                noticeFormInfo.actionButton,
                noticeFormInfo.auxButton,
                false
            )
        }

        // Must be assigned before trackNoticeOpened, which reads noticeId through this field.
        noticeInfo = noticeFormInfo
        startUnbanFlowIfNeeded(noticeFormInfo)
        noticeActionExecutor = noticeActionExecutorFactory.createForForm(noticeFormInfo)

        trackNoticeOpened()
    }

    fun startUnbanFlowIfNeeded(noticeFormInfo: NoticeFormInfo) {
        // Only the USER_BANNED notice listens for the unban channel.
        if (noticeFormInfo.noticeId != NoticeId.USER_BANNED.id) return

        listenToUnbanChannel()
    }

    /**
     * Only blocking notices are checked, one check at a time. Awaiting the shared Deferred means
     * later resumes reuse a finished lookup instead of fetching again. Exceptions are only logged,
     * so the screen stays open.
     */
    fun checkValidityOnResume() {
        if (!isBlocking || validityCheckInProgress) return
        validityCheckInProgress = true
        viewModelScope.launch {
            try {
                val status = getValidityDeferred().await()
                // A null noticeId is checked as an empty string; when the status says the notice
                // was not seen, a success result is emitted so the screen closes.
                if (!status.hasSeenNotice(noticeId.orEmpty())) {
                    logVerbose(
                        this,
                        "Notice $noticeId is no longer valid, closing screen"
                    )
                    actionResultEvents.setValueSafely(ActionResult(noticeId, null, true))
                }
            } catch (e: Exception) {
                logInfo("Error checking notice validity", e)
            } finally {
                validityCheckInProgress = false
            }
        }
    }

    fun createValidityInteractor(noticeId: String?): Deferred<NoticeStatusSource> {
        // The default start runs the factory call immediately, and it is cancelled together with
        // the ViewModel.
        return viewModelScope.async {
            noticeValidityInteractorFactory.create(noticeId.orEmpty())
        }
    }

    /**
     * A non-blocking notice is not shown as Blocked; instead its rollback action runs and reports
     * through actionResultEvents.
     */
    fun updateBlockingState() {
        if (isBlocking) {
            screenState.update { ScreenState.Blocked }
        } else {
            executeRollback()
        }
    }

    /**
     * The main button takes priority over the auxiliary one. No result listener is passed, so no
     * ActionResult is emitted. If neither button creates a support ticket, the screen gets
     * Authorized with the account's verification flag.
     */
    fun executeSupportTicketAction() {
        if (noticeInfo.actionButton?.action?.actionId == ActionId.CREATE_SUPPORT_TICKET) {
            noticeActionExecutor.execute(NoticeActionExecutor.ActionType.MAIN)
            return
        }
        if (noticeInfo.auxButton?.action?.actionId == ActionId.CREATE_SUPPORT_TICKET) {
            noticeActionExecutor.execute(NoticeActionExecutor.ActionType.AUXILIARY)
            return
        }

        screenState.update { ScreenState.Authorized(accountGateway.isVerified) }
    }

    fun handleUrl(startPoint: ActivityNavigator, url: String): Boolean {
        // The ban-reasons path is handled locally and always returns true; every other URL returns
        // whatever the interactor returns.
        return when (url) {
            "/notice/user-ban-reasons" -> {
                loadGdprAndShowLockReasons()
                true
            }

            else -> uniNoticeUrlInteractor.processUrl(startPoint.asStartPoint(), url)
        }
    }

    fun trackPhotoRequiredView() {
        // Called from onCleared, so the VIEWED event is sent when the ViewModel is destroyed, and
        // only for the photo-required notice.
        if (noticeId == NoticeId.STOP_CHAT_PHOTO_REQUIRED.id) {
            sendCoubstatEvent(
                CoubstatEventId.SC_CLOSE_PHOTO_REQUIRED,
                CoubstatEventType.VIEWED
            )
        }
    }

    fun sendCoubstatEvent(eventId: CoubstatEventId, eventType: CoubstatEventType) {
        analyticsController.sendTypedEvent(
            eventId,
            CoubstatFromEvent.CREATOR.default(),
            eventType, CoubstatCallback()
        )
    }

    /**
     * Only the photo-required and user-banned notices send an OPEN event; any other id returns
     * before sending.
     */
    fun trackNoticeOpened() {
        val eventId: CoubstatEventId
        when (noticeId) {
            NoticeId.STOP_CHAT_PHOTO_REQUIRED.id -> {
                eventId = CoubstatEventId.SC_OPEN_PHOTO_REQUIRED
            }

            NoticeId.USER_BANNED.id -> {
                eventId = CoubstatEventId.MPV_DISPLAYING_PASS_VERIFICATION
            }

            else -> return
        }
        sendCoubstatEvent(eventId, CoubstatEventType.OPEN)
    }

    fun emitNoneActionResult(button: ActionButton?): Boolean {
        // A NONE action needs no executor: it emits a success with NONE's ordinal and returns true
        // so the caller stops.
        if (button?.action?.actionId == ActionId.NONE) {
            actionResultEvents.setValueSafely(ActionResult(noticeInfo.noticeId, ActionId.NONE.ordinal, true))
            return true
        }
        return false
    }

    /**
     * Shared by the main and auxiliary actions. Loading is cleared for every outcome, but only
     * DONE emits a result; FAILED and PROCESSED just log, so the screen stays open.
     */
    private val actionCallback = object : NoticeActionExecutor.ResultListener {
        override fun onResult(result: NoticeActionExecutor.ActionResultInfo) {
            uiState.update { it.copy(isLoading = false) }
            when (result.result) {
                NoticeActionExecutor.ActionResult.FAILED -> {
                    logDebug(this, "Error while process action")
                }

                NoticeActionExecutor.ActionResult.PROCESSED -> {
                    logVerbose(this, "Action processed")
                }

                NoticeActionExecutor.ActionResult.DONE -> {
                    actionResultEvents.setValueSafely(
                        ActionResult(
                            noticeId = result.noticeId,
                            actionId = result.action.actionId?.ordinal,
                            success = true
                        )
                    )
                }
            }
        }
    }

    fun executeMain() {
        log("executeMain")
        val button = noticeInfo.actionButton
        // The ban-reasons check comes before the NONE check, and loading is set only when the
        // executor actually runs.
        if (isUserBanReasonsButton(button)) {
            loadGdprAndShowLockReasons()
            return
        }

        if (emitNoneActionResult(button)) {
            return
        }

        uiState.update { it.copy(isLoading = true) }
        // No action type is passed, so the executor's default type is used.
        noticeActionExecutor.execute(resultListener = actionCallback)
    }

    fun executeAuxiliary() {
        log("executeAux")
        val button = noticeInfo.auxButton
        // Same order as executeMain, applied to the auxiliary button and the AUXILIARY action
        // type.
        if (isUserBanReasonsButton(button)) {
            loadGdprAndShowLockReasons()
            return
        }

        if (emitNoneActionResult(button)) {
            return
        }

        uiState.update { it.copy(isLoading = true) }
        noticeActionExecutor.execute(NoticeActionExecutor.ActionType.AUXILIARY, actionCallback)
    }

    fun executeRollback() {
        log("executeRollback")
        uiState.update { it.copy(isLoading = true) }
        // Unlike the shared listener, this one emits a result for every outcome, with success true
        // only for DONE.
        noticeActionExecutor.execute(NoticeActionExecutor.ActionType.ROLLBACK, object : NoticeActionExecutor.ResultListener {
            override fun onResult(result: NoticeActionExecutor.ActionResultInfo) {
                val success = result.result == NoticeActionExecutor.ActionResult.DONE
                actionResultEvents.setValueSafely(
                    ActionResult(
                        noticeId = result.noticeId,
                        actionId = result.action.actionId?.ordinal,
                        success = success
                    )
                )
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Reads noticeId, so it depends on setNoticeInfo having run.
        trackPhotoRequiredView()
    }

    companion object {}

    /**
     * Idle follows the GDPR load, Blocked is set for blocking notices, and Authorized carries
     * accountGateway.isVerified.
     */
    sealed class ScreenState {
        object Idle : ScreenState()
        object Blocked : ScreenState()
        class Authorized(val isAuthorized: Boolean) : ScreenState()
    }
}
