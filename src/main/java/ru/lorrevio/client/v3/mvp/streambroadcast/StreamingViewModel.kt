/*
 * Runs the host side of a stream broadcast screen. initIfNeed either resumes the repository's
 * current stream or creates one, then starts the socket interactor for live updates. Repository
 * callbacks and socket status events feed the LiveData the screen watches. closeScreen fires on
 * load errors, on closure, when the socket reports the stream deleted, and after stopStream.
 * Complaint types load once when the model is built.
 */
package ru.lorrevio.client.v3.mvp.streambroadcast

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.model.api.Glyph
import ru.lorrevio.client.model.api.IStreamFullInfo
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.model.api.StreamStatus
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.StreamComplaintController
import ru.lorrevio.client.v3.domain.interactors.stream.StreamSocketInteractor
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

import unnamed.AccountGateway
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import unnamed.CommentsData
import unnamed.CompletionCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SessionGateway
import unnamed.StreamComplaintsCallback
import unnamed.StreamInfoCallback
import unnamed.StreamingRepository

class StreamingViewModel(
        private val accountGateway: AccountGateway,
        private val sessionSettingsGateway: SessionGateway,
        private val noticeController: NoticeController,
        private val streamingRepository: StreamingRepository,
        private val streamComplaintController: StreamComplaintController,
        private val cometChannelDataBinder: CometChannelDataBinder,
) : BaseViewModel() {

    enum class State {
        LOADING,
        IDLE,
        BANNED,
    }

    /**
     * Set only by initIfNeed, which also uses it as its run-once flag. canFlipCamera reads it, so
     * calling that before initIfNeed throws because the lateinit property is unset.
     */
    private lateinit var accessType: StreamAccessType

    /**
     * Stays null until the complaint types request started in init succeeds, and remains null if
     * it fails.
     */
    var complaints : IStreamComplaints? = null
        private set

    private var privateViewerId: Int = 0

    /**
     * Starts as LOADING, becomes IDLE when stream info arrives, and becomes BANNED on the socket's
     * stream-closed event.
     */
    val state: MediatorLiveData<State> = MediatorLiveData<State>().apply { value = State.LOADING }

    val streamInfo: MutableLiveData<IStreamFullInfo> = MutableLiveData<IStreamFullInfo>()

    /**
     * Состояние микрофона.
     */
    val micOn: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = true }

    val closeScreen: EventLiveData<String?> = EventLiveData()

    /**
     * Shares the streamInfo LiveData that initIfNeed fills, and supplies the comment, glyph,
     * viewer and diamond LiveData exposed below.
     */
    private val socketInteractor: StreamSocketInteractor = StreamSocketInteractor(
            false,
            streamInfo,
            cometChannelDataBinder,
            accountGateway,
            sessionSettingsGateway,
    )

    val comments: MediatorLiveData<CommentsData?> = socketInteractor.mergedState

    val newGlyphEvent: EventLiveData<Glyph?> = socketInteractor.glyphEvents

    val glyphCount: MutableLiveData<Long> = socketInteractor.glyphCount

    val viewersCount: MutableLiveData<Int?> = socketInteractor.viewersCount

    val diamondBallance: MutableLiveData<Int?> = socketInteractor.diamondsBalance

    init {
        streamComplaintController.loadComplaintTypes(object : StreamComplaintsCallback {
            override fun onError(error: ProcessErrorInfo?) {
                // Ошибка загрузки жалоб игнорируется
            }

            override fun onComplaintsLoaded(complaintTypes: IStreamComplaints?) {
                complaints = complaintTypes
            }
        })
        // Socket reactions are wired at construction, so they are in place before initIfNeed
        // starts the socket.
        observeCometMessages()
    }

    private fun observeCometMessages() {
        // On PUBLISHED, reassigning the current value re-emits it, so observers apply the mic
        // state again to the newly published stream. Other statuses are ignored, and this source
        // feeds micOn only while micOn has an active observer.
        micOn.addSource(socketInteractor.streamStatus, FunctionObserver { status ->
            if (status == StreamStatus.PUBLISHED) {
                // Стрим опубликован, повторно выставляем текущее состояние микрофона
                micOn.value = micOn.value
            }
        })

        // Only DELETED closes the screen here, after resetting the repository's stream. Other
        // statuses do nothing.
        closeScreen.addSource(socketInteractor.streamStatus, FunctionObserver { status ->
            if (status == StreamStatus.DELETED) {
                streamingRepository.resetStream()
                closeScreen.dispatch(null)
            }
        })

        // Any emission of the closed event sets BANNED, whatever value it carries, and nothing in
        // this model moves state back.
        state.addSource(socketInteractor.streamClosedEvent, FunctionObserver {
            state.value = State.BANNED
        })
    }

    fun canFlipCamera(): Boolean {
        // True for any VIP account; for other accounts, true only when the stream was initialised
        // as PRIVATE.
        return (accountGateway.hasVip() || this.accessType == StreamAccessType.PRIVATE)
    }

    fun flipCameraVipRequest() {
        // The response and any error go to a callback that ignores both, so this only triggers the
        // notice.
        noticeController.requestNotice(
                NoticeId.STREAM_VIP_FOR_MAIN_CAMERA_NOTICE_ID.id,
                true,
                FlipCameraVipNoticeCallback()
        )
    }

    fun initIfNeed(accessType: StreamAccessType, privateViewerId: Int) {
        // Only the first call counts: later calls, even with another access type or viewer id,
        // start no second request and no second socket.
        if (this::accessType.isInitialized) {
            // Уже выполнено
            return
        }
        this.accessType = accessType
        this.privateViewerId = privateViewerId
        val streamCallback: StreamInfoCallback = object : StreamInfoCallback {
            override fun onError(error: ProcessErrorInfo?) {
                // Errors and closures all end the screen. Only closure with a message passes text
                // on.
                closeScreen.dispatch(null)
            }

            override fun onCloseWithMessage(message: String?) {
                closeScreen.dispatch(message)
            }

            override fun onClosed() {
                closeScreen.dispatch(null)
            }

            override fun onStreamInfo(fullInfo: IStreamFullInfo?) {
                streamInfo.value = fullInfo
                // Missing info or counts become 0, so this path never writes null to the viewer
                // and diamond LiveData.
                viewersCount.value = fullInfo?.info?.viewersCount ?: 0
                diamondBallance.value = fullInfo?.info?.diamondsBalance?.diamonds ?: 0
                state.value = State.IDLE
            }
        }
        // An existing stream is resumed as it is. The access type and viewer id reach the
        // repository only when a new stream is created.
        if (streamingRepository.hasStream()) {
            streamingRepository.loadCurrentStream(
                    streamCallback
            )
        } else {
            streamingRepository.createStream(
                    this.accessType,
                    this.privateViewerId,
                    streamCallback
            )
        }
        // Starts right after the request is issued, without waiting for stream info.
        socketInteractor.start(this.accessType)
    }

    fun stopStream() {
        // Cleared before the delete request, so observers see no stream info while deletion runs.
        // The screen closes whether deletion succeeds or fails.
        streamInfo.value = null
        streamingRepository.deleteStream(object : CompletionCallback {
            override fun onError(error: ProcessErrorInfo?) {
                closeScreen.dispatch(null)
            }

            override fun onSuccess() {
                closeScreen.dispatch(null)
            }
        })
    }

    fun toggleMic() {
        // Null counts as off, so null becomes true, true becomes false and false becomes true.
        this.micOn.value = this.micOn.value != true
    }
}
