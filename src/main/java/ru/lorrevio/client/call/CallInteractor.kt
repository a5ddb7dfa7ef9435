/*
 * Drives the call screen by forwarding view actions such as answering, calling, muting, hanging up
 * and switching camera to use cases, most of them against the shared call session and the
 * suspending ones on the app's default scope. The session's participant list and event stream are
 * combined into one connection state for the view, and each combination also refreshes video
 * routing and the audio manager state. setPanels must run before panel routing or swapping has any
 * effect. subscribe ties cleanup to a lifecycle owner, so that destroying it hangs up, releases
 * resources and removes the observer.
 */
package ru.lorrevio.client.call

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lorrevio.client.call.conversation.ConversationCreator
import ru.lorrevio.client.call.conversation.ConversationRequest
import ru.lorrevio.client.call.event.CallEvent
import ru.lorrevio.client.call.usecase.CallIsBusyUseCase
import ru.lorrevio.client.call.usecase.CancelIncomingCallUseCase
import ru.ok.android.externcalls.sdk.audio.CallsAudioManager
import unnamed.AppScopes
import unnamed.CallParticipant
import unnamed.CallSession
import unnamed.CallTimer
import unnamed.ChangeCameraUseCase
import unnamed.ChangeSoundOutputUseCase
import unnamed.ConnectionState
import unnamed.ConversationViewActions
import unnamed.DeviceAudioController
import unnamed.HangUpUseCase
import unnamed.ConversationAudioToggler
import unnamed.ParticipantVideoRouter
import unnamed.RendererHandle
import unnamed.VideoToggleHandler
import unnamed.ParticipantRouting
import unnamed.logVerbose

class CallInteractor(
	private val changeCameraUseCase: ChangeCameraUseCase,
	private val changeSoundOutputUseCase: ChangeSoundOutputUseCase,
	private val hangUpUseCase: HangUpUseCase,
	private val muteUseCase: ConversationAudioToggler,
	private val startVideoUseCase: VideoToggleHandler,
	private val cancelIncomingCallUseCase: CancelIncomingCallUseCase,
	private val callIsBusyUseCase: CallIsBusyUseCase,
	private val conversationCreator: ConversationCreator,
	private val conversation: CallSession,
	private val conversationAudioController: DeviceAudioController,
	private val audioController: DeviceAudioController,
	private val scopes: AppScopes,
) : ConversationViewActions {

	/**
	 * Null until setPanels, and every use goes through a safe call, so reduceState, changeRenders
	 * and release skip video work before panels are set.
	 */
	private var videoRenderers: ParticipantRouting? = null

	/**
	 * Held weakly so this object does not keep the owner alive; subscribe overwrites it, and
	 * unbindLifecycle reads it to remove the observer.
	 */
	private var lifecycleOwnerRef = WeakReference<LifecycleOwner?>(null)

	/**
	 * Started only when makeCall creates an outgoing conversation, and stopped on acceptance or
	 * release.
	 */
	private val timer = CallTimer()

	/**
	 * State of conversation, built from the participants and the call events.
	 */
	private val conversationState: MutableStateFlow<ConnectionState> =
		MutableStateFlow<ConnectionState>(ConnectionState.Initial).also { state ->
			conversation.participantsState.combine(conversation.eventsFlow) { participants, event ->
				reduceState(participants, event)
			}.onEach { state.value = it }.launchIn(scopes.defaultScope())
		}

	/**
	 * Lifecycle observer of the attached owner. Releases resources when the owner is destroyed.
	 */
	private val lifecycleObserver = CallLifecycleObserver()

	/**
	 * The view reads the same flow the combine pipeline writes to; it stays Initial until both the
	 * participants and the event flows have emitted at least once.
	 */
	override fun getUiState(): MutableStateFlow<ConnectionState> = conversationState

	override fun answerCall(conversationId: String, opponentId: Long) {
		logVerbose(this, "answerCall from $opponentId")

		// Starting a conversation suspends, so it is launched and answerCall returns at once;
		// unlike makeCall, the result of start is not used.
		scopes.defaultScope().launch {
			conversationCreator.start(
				ConversationRequest.IncomingRequest(
					conversationId = conversationId,
					opponentId = opponentId,
				)
			)
		}
	}

	override fun cancelIncomingCall(conversationId: String, opponentId: Long) {
		logVerbose(this, "cancel incoming call from $opponentId")

		// Runs asynchronously with the creator's conversation factory, like rejectBusyCall.
		scopes.defaultScope().launch {
			cancelIncomingCallUseCase(
				conversationId = conversationId,
				opponentId = opponentId,
				conversationFactory = conversationCreator.conversationFactory,
			)
		}
	}

	override fun mute() {
		logVerbose(this, "mute call")
		muteUseCase.toggleMute(conversation)
	}

	override fun changeSoundOutput() {
		logVerbose(this, "change audio speaker/dynamic")
		changeSoundOutputUseCase.toggle(conversation)
	}

	/**
	 * A second call with another owner overwrites the stored reference, so unbindLifecycle only
	 * removes the observer from the last owner.
	 */
	override fun subscribe(owner: LifecycleOwner) {
		owner.lifecycle.addObserver(lifecycleObserver)

		lifecycleOwnerRef = WeakReference(owner)
	}

	override fun setPanels(main: RendererHandle, secondary: RendererHandle) {
		// Builds a new router that replaces any earlier one; changeRenders swaps its main
		// selection between participants.
		videoRenderers = ParticipantVideoRouter(main, secondary)
	}

	override fun hangUp() {
		logVerbose(this, "hang up call")
		hangUpUseCase.hangUp(conversation)
	}

	override fun makeCall(opponentId: Long) {
		logVerbose(this, "makeCall to $opponentId")

		scopes.defaultScope().launch {
			// start reports whether the conversation was created, and only a created call starts
			// the timer.
			val created = conversationCreator.start(
				ConversationRequest.OutgoingRequest(
					opponentId = opponentId,
				)
			)

			if (created) {
				timer.start()
			}
		}
	}

	override fun startVideo() {
		logVerbose(this, "start video")
		startVideoUseCase.toggleVideo(conversation)
	}

	override fun changeRenders() {
		logVerbose(this, "change video windows small/big")

		// Takes the current snapshot instead of collecting, so the swap uses the list as it is at
		// the moment of the call.
		val participants = conversation.participantsState.value

		val renderers = videoRenderers

		// Only calls with exactly two participants are handled
		if (participants.size == 2) {
			val meParticipant = participants.firstOrNull { it.isMe } ?: return
			val peerParticipant = participants.firstOrNull { !it.isMe } ?: return

			// Example: with me A and peer B, a router selecting B switches to A, while a selection
			// of A or anything else switches to B.
			val peerOnMainVideo = renderers?.selectedParticipantId == peerParticipant.participantId

			// Swap which participant is shown on the main video
			if (peerOnMainVideo) {
				renderers?.selectedParticipantId = meParticipant.participantId
			} else {
				renderers?.selectedParticipantId = peerParticipant.participantId
			}

			// Pushes the list again so the router applies the new selection.
			renderers?.onParticipantsChanged(participants)
		}
	}

	override fun changeCamera() {
		logVerbose(this, "switch camera front/back")
		changeCameraUseCase.toggle(conversation)
	}

	/**
	 * Not one of the view actions; reports an incoming call as busy, launched asynchronously like
	 * cancelIncomingCall.
	 */
	fun rejectBusyCall(conversationId: String, opponentId: Long) {
		logVerbose(this, "call is busy. reject call")

		scopes.defaultScope().launch {
			callIsBusyUseCase(
				conversationId = conversationId,
				opponentId = opponentId,
				conversationFactory = conversationCreator.conversationFactory,
			)
		}
	}

	private fun reduceState(
		participants: List<CallParticipant>,
		event: CallEvent
	): ConnectionState {
		// Runs on every emission of either source, so renderer and audio updates happen as side
		// effects of building the state.
		videoRenderers?.onParticipantsChanged(participants)

		updateAudioState(event)

		// Connected, accepted and speaker-changed events all give OnCall, with the speaker flag
		// read from the conversation audio controller at that moment; me or opponent is null when
		// the list lacks them. Any other event type throws.
		return when {
			event is CallEvent.ConnectedEvent
					|| event is CallEvent.CallAcceptedEvent
					|| event is CallEvent.SpeakerChangedEvent
			-> {
				ConnectionState.OnCall(
					me = participants.firstOrNull { it.isMe },
					opponent = participants.firstOrNull { !it.isMe },
					isSpeakerOn = conversationAudioController.isSpeakerPhone(),
				)
			}

			event is CallEvent.DisconnectedEvent -> ConnectionState.Disconnected

			event is CallEvent.PreparedEvent -> ConnectionState.Connecting

			event is CallEvent.ErrorEvent -> ConnectionState.Error

			event is CallEvent.DestroyedEvent -> ConnectionState.Finished

			else -> throw NoWhenBranchMatchedException()
		}
	}

	private fun updateAudioState(event: CallEvent) {
		// The timer only runs for outgoing calls that were created in makeCall. Acceptance
		// stops it and moves audio to the conversation state.
		if (event is CallEvent.CallAcceptedEvent) {
			timer.stop()

			audioController.changeState(CallsAudioManager.State.CONVERSATION)

			return
		}

		// A prepared event sets dialing for the caller and ringing for the callee.
		if (event is CallEvent.PreparedEvent) {
			audioController.changeState(
				if (event.isCaller) {
					CallsAudioManager.State.DIALING
				} else {
					CallsAudioManager.State.RINGING
				}
			)
		}
	}

	/**
	 * Releases the audio controller, the conversation factory, the timer and the video renderers.
	 */
	private fun release() {
		// The order is audio, factory reset, timer, then renderers, and the renderers are skipped
		// when no panels were set.
		audioController.release()
		conversationCreator.conversationFactory.reset()
		timer.stop()
		videoRenderers?.release()
	}

	/**
	 * Lifecycle observer of the attached owner. On destroy it hangs up, releases resources and unsubscribes.
	 */
	private inner class CallLifecycleObserver : DefaultLifecycleObserver {
		/**
		 * This callback and the ones before onDestroy only delegate to the default
		 * implementations.
		 */
		override fun onCreate(owner: LifecycleOwner) {
			super.onCreate(owner)
		}

		override fun onStart(owner: LifecycleOwner) {
			super.onStart(owner)
		}

		override fun onResume(owner: LifecycleOwner) {
			super.onResume(owner)
		}

		override fun onPause(owner: LifecycleOwner) {
			super.onPause(owner)
		}

		override fun onStop(owner: LifecycleOwner) {
			super.onStop(owner)
		}

		override fun onDestroy(owner: LifecycleOwner) {
			logVerbose(this, "onDestroy, unsubscribe.")

			// hangUp runs first, while the audio controller and the factory have not yet been
			// released.
			hangUp()
			release()

			// unsubscribe
			unbindLifecycle()
		}
	}

	/**
	 * Remove [CallLifecycleObserver] and release all references.
	 */
	private fun unbindLifecycle() {
		// The reference is null if the owner is already gone, and then there is no observer to
		// remove; clearing it makes any later unbind do nothing.
		val owner = lifecycleOwnerRef.get()
		owner?.lifecycle?.removeObserver(lifecycleObserver)

		lifecycleOwnerRef.clear()
	}
}
