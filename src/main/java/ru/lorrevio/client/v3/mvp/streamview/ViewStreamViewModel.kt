/*
 * Holds the state of the screen for watching one stream. initIfNeed runs once: it joins the stream
 * through StreamController, loads the diamond rates, and loads two lists of complaint types. The
 * join outcome and the socket's stream-status updates set private flags, and invalidateState folds
 * these flags into streamState by priority. Comments, glyphs, viewer count and balance are exposed
 * directly from a StreamSocketInteractor that is fed by streamInfoLive. After a successful join,
 * the gift showcase is loaded. For supported streams, a periodic timer also sends counters until
 * the stream is no longer live.
 */
package ru.lorrevio.client.v3.mvp.streamview

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.Glyph
import ru.lorrevio.client.model.api.IDiamondRates
import ru.lorrevio.client.model.api.IStreamFullInfo
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.model.api.StreamStatus
import ru.lorrevio.client.util.Timer
import ru.lorrevio.client.v2.controlles.stream.TnsCounterController
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v3.domain.controller.DiamondsController
import ru.lorrevio.client.v3.domain.controller.StreamComplaintController
import ru.lorrevio.client.v3.domain.controller.StreamController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.domain.interactors.stream.StreamSocketInteractor
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.AccountGateway
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import unnamed.CommentSendCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import unnamed.ComplaintTypesCallback
import unnamed.GiftItem
import unnamed.GiftsCategoryItems
import unnamed.GiftsShowcase
import unnamed.GiftsShowcaseCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StreamJoinCallback as JoinCallback
import unnamed.Logger
import unnamed.LoadingResult
import unnamed.NoticeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SessionGateway
import unnamed.TextChecks

class ViewStreamViewModel(
    private val streamController: StreamController,
    private val diamondsController: DiamondsController,
    private val streamComplaintController: StreamComplaintController,
    accountGateway: AccountGateway,
    sessionSettingsGateway: SessionGateway,
    cometChannelDataBinder: CometChannelDataBinder,
    private val tnsCounterController: TnsCounterController,
    private val serviceSalesController: ServiceSalesController,
) : BaseViewModel() {
    /**
     * Set only by the diamonds-settings load in initIfNeed. It stays null if that load fails or
     * returns no rates.
     */
    private var diamondsRate: IDiamondRates? = null
    /**
     * Lateinit, and also the once-only guard of initIfNeed. Calling resumeInteraction before
     * initIfNeed reads it uninitialized and throws.
     */
    private lateinit var accessType: StreamAccessType
    /**
     * Stays 0 until initIfNeed sets it. Every complaint, comment and glyph call sends this value.
     */
    private var streamId: Int = 0
    private var previewUrl: String? = null
    /**
     * Join-outcome and deletion flags. They are read only by invalidateState.
     */
    private var joinStreamNotExist = false
    private var joinError = false
    private var isDeleted = false

    /**
     * Filled by the join callback and shared with the socket interactor. streamFullInfo reads its
     * current value.
     */
    val streamInfoLive = MediatorLiveData<IStreamFullInfo>()
    private val socketInteractor = StreamSocketInteractor(
        true,
        streamInfoLive,
        cometChannelDataBinder,
        accountGateway,
        sessionSettingsGateway,
    )

    val comments = socketInteractor.mergedState
    val newGlyphEvent = socketInteractor.glyphEvents
    val glyphCount = socketInteractor.glyphCount
    val viewersCount = socketInteractor.viewersCount
    val diamondBalance = socketInteractor.diamondsBalance
    val showSuspiciousBlock = socketInteractor.suspicious
    val ignored = socketInteractor.authorIgnored
    /**
     * Starts in INFO_LOADING and is later set only by invalidateState, which runs from the join
     * callbacks and from the stream-status source added in init.
     */
    val streamState = MediatorLiveData<State>().apply { value = State.INFO_LOADING }
    /**
     * False while a comment send is pending. Every outcome of sendComment sets it back to true.
     */
    val commentPostingEnabled = MutableLiveData<Boolean>(true)
    val clearCommentTextEvent = NoDataEventLiveData()
    val notEnoughCoinsForCommentEvent = NoDataEventLiveData()
    val sendCommentErrorEvent = NoDataEventLiveData()
    val complaintSucceedEvent = NoDataEventLiveData()
    /**
     * Remains in the loading state if loadGiftsShowcase returns early because there is no stream
     * info or no author id.
     */
    val giftsShowcase = MutableLiveData<LoadingResult<List<GiftItem>>>(LoadingResult.loading())

    val streamFullInfo: IStreamFullInfo?
        get() = streamInfoLive.value

    val myId = accountGateway.getUserId()

    fun getDiamondsRate(): IDiamondRates? = diamondsRate

    var streamComplaints: IStreamComplaints? = null
        private set
    var streamCommentComplaints: IStreamComplaints? = null
        private set

    /**
     * Defaults to true, so a joined stream shows IDLE until the socket reports UNPUBLISHED.
     */
    private var isPublished: Boolean = true

    /**
     * True until any join callback fires. Until then, invalidateState yields INFO_LOADING whatever
     * the other flags say.
     */
    private var joinInProgress: Boolean = true

    /**
     * The first matching flag wins. For example, a deleted stream that was also unpublished shows
     * DELETED, and a failed join shows NOT_EXIST, the same as a stream that does not exist.
     */
    private fun invalidateState() {
        streamState.value = when {
            isDeleted -> State.DELETED
            joinInProgress -> State.INFO_LOADING
            joinStreamNotExist -> State.NOT_EXIST
            joinError -> State.NOT_EXIST
            !isPublished -> State.UNPUBLISHED
            else -> State.IDLE
        }
    }

    /**
     * Needs the stream info stored by the join callback, so it is called only from onJoin.
     */
    private fun loadGiftsShowcase() {
        val streamInfo = streamFullInfo ?: return
        val authorId = streamInfo.info?.author?.userId ?: return

        serviceSalesController.loadShowcase(
            authorId,
            SalesCaller.STREAM_GIFTBUTTON,
            object : GiftsShowcaseCallback {
                override fun onEmpty() {
                    giftsShowcase.value = LoadingResult.error()
                }

                override fun onLoaded(showcase: GiftsShowcase) {
                    // Keeps only the items of the two known categories, in showcase order. For
                    // categories [200, 201, 202], the items of 201 and then 202 are kept. An empty
                    // result is still reported as SUCCESS.
                    val gifts = mutableListOf<GiftItem>()
                    for (category in showcase.categories) {
                        when (category.id) {
                            GIFTS_CATEGORY_FRIENDS, GIFTS_CATEGORY_ROMANTIC ->
                                gifts.addAll(GiftsCategoryItems.fromCategory(category, showcase).items)
                        }
                    }
                    giftsShowcase.value = LoadingResult(LoadingState.SUCCESS, gifts)
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    giftsShowcase.value = LoadingResult.error()
                }
            },
        )
    }

    /**
     * Created with the view model but started only after a join to a supported stream. onCleared
     * stops it.
     */
    private val tnsStreamDurationTimer = Timer.create(30_000) {
        onTimerTick()
    }

    /**
     * Each tick sends the counter for the current stream, then stops the timer if the status is
     * not live or is null. The tick that notices the end still sends once.
     */
    private fun onTimerTick() {
        val streamInfo = streamFullInfo ?: return
        tnsCounterController.sendTnsCounter(streamInfo.info.id)
        if (socketInteractor.streamStatus.value?.isLive != true) {
            tnsStreamDurationTimer.stop()
        }
    }

    /**
     * Uses the streamId stored by initIfNeed. Failures are only logged, and success fires
     * complaintSucceedEvent.
     */
    fun complaintToTheStream(complaintType: String) {
        streamComplaintController.sendComplaint(
            streamId,
            complaintType,
            object : ComplaintCallback {
                override fun onSuccess(successMessage: String?) {
                    Logger.debug(this, "Complain on the stream #$streamId for '$complaintType' succeed")
                    complaintSucceedEvent.dispatch()
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    Logger.error(this, "Error to complain on the stream #$streamId for '$complaintType'")
                }
            },
        )
    }

    /**
     * Registers the socket's stream status as a source of streamState. Statuses other than the
     * three handled here leave the flags unchanged.
     */
    init {
        streamState.addSource(socketInteractor.streamStatus) { status ->
            Logger.debug(this, "socketInteractor.streamState = $status")
            when (status) {
                StreamStatus.PUBLISHED -> {
                    isPublished = true
                    invalidateState()
                }

                StreamStatus.UNPUBLISHED -> {
                    isPublished = false
                    invalidateState()
                }

                // isDeleted is never reset, so a later PUBLISHED status still leaves the state at
                // DELETED.
                StreamStatus.DELETED -> {
                    showSuspiciousBlock.value = false
                    isDeleted = true
                    invalidateState()
                }

                else -> {
                }
            }
        }
    }

    /**
     * True for IDLE and UNPUBLISHED, so an unpublished stream counts as online here.
     */
    fun isLive() = streamState.value?.isOnline == true

    fun isMessageCorrect(text: String) = !TextChecks.isEmpty(text)

    override fun onCleared() {
        tnsStreamDurationTimer.stop()
        super.onCleared()
    }

    /**
     * Stops socket updates. resumeInteraction restarts them with the stored access type.
     */
    fun pauseInteraction() = socketInteractor.stop()

    fun resumeInteraction() = socketInteractor.start(accessType)

    fun sendComment(
        text: String,
    ) {
        // Disabled before the request so that posting is blocked until a callback re-enables it.
        commentPostingEnabled.value = false

        streamController.sendMessage(
            streamId,
            text,
            object : CommentSendCallback {
                override fun onSuccess() {
                    commentPostingEnabled.value = true
                    clearCommentTextEvent.dispatch()
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    commentPostingEnabled.value = true
                    sendCommentErrorEvent.dispatch()
                }

                override fun onNotEnoughCoins() {
                    commentPostingEnabled.value = true
                    notEnoughCoinsForCommentEvent.dispatch()
                }
            },
        )
    }

    fun sendGlyph() {
        // A null ignored value is treated as not ignored, so the glyph is sent.
        if (ignored.value == true) return

        val glyph = Glyph.getRandomGlyph()
        streamController.sendGlyph(streamId, glyph, GlyphSendCallback())
    }

    fun initIfNeed(
        _accessType: StreamAccessType,
        _streamId: Int,
        _streamPreviewUrl: String?,
    ) {
        // Repeat calls return at once, so the join and the three loads run at most once per view
        // model.
        if (::accessType.isInitialized) return
        accessType = _accessType
        previewUrl = _streamPreviewUrl
        streamId = _streamId

        streamController.joinStream(_streamId, object : JoinCallback {
            override fun onJoin(streamFullInfo: IStreamFullInfo?) {
                Logger.debug(this, "ViewStreamViewModel", "joinToStream onJoin")

                // A null result still ends loading. Unless a status flag says otherwise, the state
                // becomes IDLE without info, and loadGiftsShowcase then returns early.
                streamFullInfo?.let {
                    this@ViewStreamViewModel.streamInfoLive.value = it
                    viewersCount.value = it.info.viewersCount
                    diamondBalance.value = it.info.diamondsBalance.diamonds
                    // Only ever sets ignored to true here. It is never cleared on join.
                    if (it.info.isIgnored) {
                        ignored.value = true
                    }

                    // The duration timer runs only for streams the counter controller supports.
                    if (tnsCounterController.isSupportedStream(it.info.id)) {
                        tnsStreamDurationTimer.start()
                    }
                }
                // joinInProgress is cleared before invalidateState so that the state can leave
                // INFO_LOADING.
                joinInProgress = false
                invalidateState()
                loadGiftsShowcase()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.debug(this, "ViewStreamViewModel", "joinToStream onError")
                // A join error leads to NOT_EXIST through invalidateState.
                joinError = true
                joinInProgress = false
                invalidateState()
            }

            override fun onStreamNotExist() {
                Logger.debug(this, "ViewStreamViewModel", "joinToStream onStreamNotExist")
                joinStreamNotExist = true
                joinInProgress = false
                invalidateState()
            }
        })

        // Errors from these three loads are ignored, and their fields stay null.
        diamondsController.loadDiamondsSettings(object : NoticeCallback<IDiamondsSettings> {
            override fun onSuccess(response: IDiamondsSettings?) {
                diamondsRate = response?.rates
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
            }
        })

        streamComplaintController.loadComplaintTypes(object : ComplaintTypesCallback {
            override fun onSuccess(types: IStreamComplaints?) {
                streamComplaints = types
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
            }
        })
        streamComplaintController.loadCommentComplaintTypes(object : ComplaintTypesCallback {
            override fun onSuccess(types: IStreamComplaints?) {
                streamCommentComplaints = types
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
            }
        })
    }

    /**
     * ERROR is never assigned by this view model.
     */
    enum class State {
        INFO_LOADING,
        IDLE,
        NOT_EXIST,
        DELETED,
        UNPUBLISHED,
        ERROR,
        ;

        val isOnline: Boolean
            get() = this == IDLE || this == UNPUBLISHED
    }

    /**
     * Category ids kept by the gift showcase filter in loadGiftsShowcase.
     */
    companion object {
        private const val GIFTS_CATEGORY_ROMANTIC = 201
        private const val GIFTS_CATEGORY_FRIENDS = 202
    }
}
