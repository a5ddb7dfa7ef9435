/*
 * Drives a call screen. initCall subscribes the interactor to the lifecycle, stores both ids, sets
 * the first screen type and loads the opponent profile, and only after that request returns does
 * collection of the interactor's connection state begin. Each connection state becomes either an
 * update to the CallUiState flow or a one-off ScreenAction side effect such as exit, a permission
 * request or a mute change. Any action that needs a permission is first recorded in callAction and
 * sent to the screen as a request, and the later permission events dispatch on that recorded
 * action. A non-null conversation id marks the call as incoming throughout.
 */
package ru.lorrevio.client.v3.ui.call.model

import android.Manifest
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.model.api.graphql.call.IOpponentProfile
import ru.lorrevio.client.v3.domain.controller.CallsController
import ru.lorrevio.client.v3.ui.call.CallAction
import unnamed.DataResult as ApiResult
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.CallUiState
import unnamed.ConfigStore
import unnamed.ConnectionState
import unnamed.ConversationViewActions
import unnamed.OpponentInfo
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushCallback
import unnamed.logDebug
import unnamed.logThrowable

class CallStateViewModel(
    private val callInteractor: ConversationViewActions,
    private val profileRepository: ConfigStore,
    private val callController: CallsController,
) : BaseViewModel() {

    /**
     * Exposed unchanged as callState; onMuteClicked also reads its current value through asOnCall.
     */
    private val callStateFlow = callInteractor.getUiState()
    /**
     * No replay buffer, so a value emitted with no collector would be lost; emitSideEffect waits
     * for a subscriber for that reason.
     */
    private val _sideEffects = MutableSharedFlow<ScreenAction>()
    private val sideEffectsFlow = _sideEffects.asSharedFlow()

    /**
     * Starts as an outgoing screen; initCall corrects the type once the conversation id is known.
     */
    private val _uiState = MutableStateFlow(CallUiState(screenType = ScreenType.OUTGOING_CALL))
    private val uiStateFlow = _uiState.asStateFlow()

    val callState = callStateFlow
    val sideEffects = sideEffectsFlow
    val uiState = uiStateFlow

    /**
     * Derived from conversationId, so it reads false until initCall stores a non-null id.
     */
    val isIncomingCall: Boolean
        get() = conversationId != null

    private var conversationId: String? = null
    private var opponentProfile: IOpponentProfile? = null
    private var callAction: CallAction? = null
    /**
     * Stays -1 until initCall sets it.
     */
    private var opponentCallId: Long = -1L

    private fun loadOpponentInfo() {
        viewModelScope.launch {
            // The numeric id is sent as a string, so 42L is requested as "42".
            val result = profileRepository.getOpponentProfile(opponentCallId.toString())
            if (result is ApiResult.SuccessResult) {
                opponentProfile = result.data
                opponentProfile?.run {
                    _uiState.update {
                        // A missing name or photo URL becomes an empty string, and the opponent
                        // shows as incognito only when flagged incognito and not in favorites.
                        it.copy(
                            opponent = OpponentInfo(
                                name = name.orEmpty(),
                                photoUrl = profilePhoto?.photoWithCenter?.photoUrl.orEmpty(),
                                age = age,
                                verified = verified,
                                isIncognito = incognito && !isInFavorites,
                            )
                        )
                    }
                }
            } else {
                logDebug("Failed to load opponent Profile")
            }
            // Reached on both success and failure, so state collection, and with it the first
            // permission request, starts only after the profile request returns.
            listenForConversationState()
        }
    }

    private fun listenForConversationState() {
        viewModelScope.launch {
            // Runs in viewModelScope until the view model is cleared, and each call of this
            // function launches one more collector.
            callStateFlow.collect { state ->
                when (state) {
                    ConnectionState.Error,
                    ConnectionState.Disconnected,
                    ConnectionState.Finished,
                    -> {
                        // Error, Disconnected and Finished all close the screen.
                        emitSideEffect(ScreenAction.Exit)
                    }

                    ConnectionState.Connecting->{
                        val newState = if (isIncomingCall)
                            ScreenType.INCOMING_CALL else ScreenType.OUTGOING_CALL
                        // connectedAt is cleared so a later reconnect does not keep the previous
                        // connection time.
                        _uiState.update { it.copy(screenType = newState, connectedAt = null)}
                    }

                    is ConnectionState.OnCall -> {
                        // Uptime is monotonic and stops in deep sleep; every OnCall update
                        // restamps connectedAt with the moment that state arrived.
                        val now = SystemClock.uptimeMillis()
                        // Missing participant info counts as disabled because of the == true
                        // checks.
                        val opponentVideo = state.opponent?.isVideoEnabled == true
                        val myVideo = state.me?.isVideoEnabled == true
                        val myAudio = state.me?.isAudioEnabled == true
                        _uiState.update {
                            it.copy(
                                screenType = ScreenType.CONNECTED,
                                connectedAt = now,
                                opponentVideoEnabled = opponentVideo,
                                myVideoEnabled = myVideo,
                                myAudioEnabled = myAudio,
                                speakerOn = state.isSpeakerOn
                            )
                        }
                    }

                    // The initial state starts the flow by asking for microphone permission,
                    // MAKE_CALL for outgoing and ANSWER_CALL for incoming; the call itself waits
                    // for PermissionsGranted.
                    ConnectionState.Initial -> {
                        if (!isIncomingCall) {
                            startActionWithPermission(CallAction.MAKE_CALL, Manifest.permission.RECORD_AUDIO)
                            _uiState.update { it.copy(screenType = ScreenType.OUTGOING_CALL) }
                        } else {
                            startActionWithPermission(CallAction.ANSWER_CALL, Manifest.permission.RECORD_AUDIO)
                            _uiState.update { it.copy(screenType = ScreenType.INCOMING_CALL) }
                        }
                    }
                }
            }
        }
    }

    fun cancelCall() {
        callInteractor.makeCall(opponentCallId)
    }

    fun onEvent(event: CallEvent) {
        when (event) {
            CallEvent.ChangeCameraClick -> callInteractor.changeCamera()
            CallEvent.ChangeSoundOutputClick -> callInteractor.changeSoundOutput()
            CallEvent.EndCallClick -> callInteractor.hangUp()
            CallEvent.MuteClick -> onMuteClicked()
            // Launched because the permission request suspends until the side effects have a
            // collector.
            CallEvent.StartVideoClick ->  viewModelScope.launch {
                startActionWithPermission(CallAction.START_VIDEO, Manifest.permission.CAMERA)
            }
            CallEvent.StopVideoClick -> callInteractor.startVideo()
            CallEvent.SwapVideoSlotsClick -> callInteractor.changeRenders()
            CallEvent.AnswerCall -> { }
            CallEvent.CancelIncomingCall -> { }
            is CallEvent.VideoSlotsReady -> {
                callInteractor.setPanels(event.main, event.secondary)
            }
            CallEvent.ReturnedFromPermissionsSettings -> onReturnedFromPermissionsSettings()
            // Acts on whichever action the latest startActionWithPermission recorded.
            CallEvent.PermissionsGranted -> onCallButtonClicked()
            CallEvent.PermissionsCancelled -> onPermissionsCancelled()
            CallEvent.ContentUploaded -> cancelCall()
        }
    }

    fun onMuteClicked() {
        // This is read before mute, so the side effect carries the audio state from before
        // the click.
        val currentValue = callStateFlow.value.asOnCall()?.me?.isAudioEnabled == true
        callInteractor.mute()

        viewModelScope.launch {
            emitSideEffect(ScreenAction.OnMuteChanged(currentValue))
        }
    }
    fun onPermissionsCancelled() {
        // Sends an empty conversation id when none was set.
        callInteractor.cancelIncomingCall(conversationId.orEmpty(), opponentCallId)
        when(callAction) {
            CallAction.MAKE_CALL,
            CallAction.ANSWER_CALL -> {
                viewModelScope.launch {
                    emitSideEffect(ScreenAction.Exit)
                }
            }
            CallAction.START_VIDEO,
            null -> {}
        }
    }

    fun onCallButtonClicked() {
        // Does nothing if no permission request has been made yet.
        when (callAction) {
            CallAction.MAKE_CALL -> cancelCall()
            CallAction.ANSWER_CALL -> {
                // The conversation is loaded through the controller before the answer is sent.
                joinCurrentConversation()
                callInteractor.answerCall(conversationId.orEmpty(), opponentCallId)
            }
            CallAction.START_VIDEO -> callInteractor.startVideo()
            null -> {}
        }
    }

    fun joinCurrentConversation() {
        joinConversation(conversationId)
    }


    fun onReturnedFromPermissionsSettings() {
        viewModelScope.launch {
            // Without a pending action nothing happens; video starts directly, while the call
            // actions ask for microphone permission again.
            val action = callAction ?: return@launch
            if (callAction == CallAction.START_VIDEO) {
                callInteractor.startVideo()
            } else {
                startActionWithPermission(action, Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    fun joinConversation(conversationId: String?) {
        if (conversationId == null) {
            // Only logged; loading continues with an empty id.
            logThrowable(IllegalStateException("Have no conversationId!"))
        }
        callController.loadCall(conversationId.orEmpty(), NoOpCallback())
    }


    // Waits until the side effects have a collector before emitting.
    private suspend fun emitSideEffect(sideEffect: ScreenAction) {
        _sideEffects.run {
            // Suspends until at least one collector is subscribed, then emits.
            subscriptionCount.first { it > 0 }
            emit(sideEffect)
        }
    }
    private suspend fun startActionWithPermission(action: CallAction, permission: String) {
        // Stored before emitting, so the action is already recorded while emit is suspended
        // waiting for a collector.
        callAction = action
        emitSideEffect(
            ScreenAction.AskPermission(action, permission)
        )
    }
    fun initCall(
        lifecycleOwner: LifecycleOwner,
        opponentCallId: Long,
        conversationId: String?
    ) {
        callInteractor.subscribe(lifecycleOwner)
        // Both ids are stored before loadOpponentInfo, because the profile request and
        // isIncomingCall read them.
        this.opponentCallId = opponentCallId
        this.conversationId = conversationId
        _uiState.update {
            it.copy(screenType = if (isIncomingCall) ScreenType.INCOMING_CALL else ScreenType.OUTGOING_CALL)
        }
        loadOpponentInfo()
    }


    /**
     * Ignores both outcomes of loadCall.
     */
    class NoOpCallback : PushCallback {
        override fun onSuccess() = Unit

        override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
    }
}
