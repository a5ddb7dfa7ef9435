/*
 * Drives a photo viewer screen: it reads the target user, any preloaded photos and the starting
 * photo from a Bundle, loads the photos through PhotoViewerRepository, and publishes a
 * PhotoViewerState (Loading, Error or Data) on state, while one-off navigation and dialog requests
 * go out on events. UI input arrives through handleEvent, which routes each PhotoViewerAction to a
 * method. That method either edits the Data state in place (vote, main photo, deletion, action
 * list) or calls a repository or controller and then updates state or emits an effect. init must
 * run before the other calls, because it sets userId and the preloaded photos that currentType
 * uses to choose Static, Self or Enemy behaviour. Ads load alongside the photos and are appended
 * as one trailing item once ready, and a deleted photo is kept in deletedSnapshot so a notice
 * shortcut action can put it back.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.core_module.sharing.SharingMethod
import ru.lorrevio.client.feature.advertising.domain.interactor.AdvertisingInteractor
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.repository_module.photo.PhotoViewerRepository
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrlsResponse
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.SharingController
import ru.lorrevio.client.v3.ui.chat.ContactInteractor
import ru.lorrevio.client.v2.domain.social.advertising.AdsSource
import unnamed.AdsLoader
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BooleanBundleDelegate
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.ParcelableArray
import unnamed.BaseNoticeHandler
import unnamed.BlockUserActions
import unnamed.LongBundleDelegate
import unnamed.NoticeRepository
import unnamed.Result4
import unnamed.PhotoViewerAd
import unnamed.PhotoViewerContent
import unnamed.PhotoViewerItem
import unnamed.PhotoViewerPhoto
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.PushCallback
import unnamed.DataResultCallback
import unnamed.SystemHelper
import unnamed.TitledItem
import unnamed.UserSession
import unnamed.getOrNull
import unnamed.logDebug
import unnamed.logError

/**
 * Depends on the signed-in session for the own user id, which is used both as the fallback target
 * and to tell Self from Enemy.
 */
class PhotoViewerViewModel(
    private val accountGateway: UserSession,
    private val noticeController: NoticeController,
    private val noticeRepository: NoticeRepository,
    private val advertisingInteractor: AdvertisingInteractor,
    private val canBlockInteractor: BlockUserActions,
    private val contactInteractor: ContactInteractor,
    private val photoViewerRepository: PhotoViewerRepository,
    private val encountersRepository: EncountersRepository,
    private val apiNoticeListener: BaseNoticeHandler,
    private val sharingController: SharingController,
    private val systemCalls: SystemHelper,
) : BaseViewModel() {

    /**
     * Starts as Loading until the first startLoadData finishes; most handlers act only when the
     * value is Data and otherwise leave it unchanged.
     */
    private val _state = MutableStateFlow<PhotoViewerState>(PhotoViewerState.Loading)
    val state: StateFlow<PhotoViewerState> = _state.asStateFlow()

    /**
     * Has no replay or buffer, so an effect emitted while nothing collects is dropped rather than
     * held for a later collector.
     */
    private val _events = MutableSharedFlow<PhotoViewerEffect>()
    val events: Flow<PhotoViewerEffect> = _events

    /**
     * Last successfully loaded content; it is set before the Data state is built and is checked by
     * createActions and by the late ad merge.
     */
    private var currentPhotoSet: PhotoViewerContent? = null
    /**
     * Photos passed in the arguments; a non-empty list makes currentType return Static with this
     * list.
     */
    private var preloadedPhotos: List<IPhoto>? = null

    private var isFromProfile: Boolean = false

    /**
     * Photo to open first; -1 means none, which makes startLoadData start at index 0 and makes
     * getCurrentPhotoId return -1 before data exists.
     */
    private var initialPhotoId: Long = -1L
    /**
     * Target user, readable from outside but set only in init.
     */
    var userId: Long = -1L
        private set

    private var isUserBlockedMode: Boolean = false
    /**
     * Set after an incognito notice is shown so the next Resume reloads the photos; reloadIfNeeded
     * clears it.
     */
    private var needsReload = false
    /**
     * Raised while a notice request is in flight and lowered by the fetch callback, the failure
     * branch of the incognito status request or noticeListener.
     */
    private var isNoticeLoading = false
    /**
     * Photo removed by the latest refreshAfterDeletePhoto, together with its former index;
     * undoDelete consumes and clears it.
     */
    private var deletedSnapshot: DeletedSnapshot? = null

    /**
     * Reads the arguments through the Args extensions, subscribes to UNDELETE_PHOTO shortcut
     * actions for undo, and starts the first load. The Bundle properties are non-null Long and
     * Boolean, so each elvis fallback applies only when arguments itself is null, not when a key
     * is absent. Each call launches another collector on the shortcut flow.
     */
    fun init(arguments: Bundle?) {
        with(Args) {
            userId = arguments?.bndlAnketaId ?: accountGateway.userId
            // Each Parcelable is cast to IPhoto, so an element of another type throws here.
            preloadedPhotos = arguments?.bndlPreloadedPhotos?.map { it as IPhoto }
            isFromProfile = arguments?.bndlFromProfile ?: false
            initialPhotoId = arguments?.bndlPhotoId ?: -1L
            isUserBlockedMode = arguments?.bndlIsUserBlockedMode ?: false
        }
        viewModelScope.launch {
            // Collects for the life of viewModelScope; each UNDELETE_PHOTO action restores the
            // last deleted photo if a snapshot is present.
            apiNoticeListener.listenToShortcutAction(listOf(ActionId.UNDELETE_PHOTO)).collect {
                undoDelete()
            }
        }
        startLoadData()
    }

    /**
     * Single entry point from the view; Init re-runs init, ComplaintClick and
     * ComplaintActionSelected share one handler, and AdClick and SuperLikeClick do nothing here.
     */
    fun handleEvent(event: PhotoViewerAction) {
        when (event) {
            is PhotoViewerAction.Init -> init(event.arguments)
            PhotoViewerAction.Resume -> reloadIfNeeded()
            PhotoViewerAction.RefreshPhotos -> startLoadData()
            is PhotoViewerAction.SetCurrentPhoto -> updateSelectedPhoto(event.photoId)
            PhotoViewerAction.PhotoAction -> onStatusClick()
            PhotoViewerAction.MoreActionsClick -> onMoreActionsClick()
            PhotoViewerAction.ComplaintClick,
            PhotoViewerAction.ComplaintActionSelected -> onComplaintActionSelected()
            PhotoViewerAction.BlockActionSelected -> onBlockActionSelected()
            PhotoViewerAction.RemoveBlockActionSelected -> onRemoveBlockActionSelected()
            PhotoViewerAction.RatePhoto -> ratePhoto()
            PhotoViewerAction.MakePhotoAsMain -> makePhotoAsMain()
            PhotoViewerAction.DeletePhoto -> confirmDeletePhoto()
            PhotoViewerAction.DeletePhotoConfirmed -> deletePhoto()
            PhotoViewerAction.RefreshAfterDelete -> refreshAfterDeletePhoto()
            PhotoViewerAction.ChatClick -> openChat()
            PhotoViewerAction.CloseClick -> finish()
            PhotoViewerAction.AdCloseClick -> onAdCloseClick()
            PhotoViewerAction.AdClick -> Unit
            PhotoViewerAction.SuperLikeClick -> Unit
            PhotoViewerAction.SuccessfulSuperLike -> onSuccessfulSuperLike()
            is PhotoViewerAction.PendingSuperLike -> onPendingSuperLike(event.paymentUrl)
            PhotoViewerAction.ShareActionsExpand -> showMoreActions()
            PhotoViewerAction.ShareClick -> openShare()
            PhotoViewerAction.CopyLinkClick -> copyShareLink()
            PhotoViewerAction.OnActionsDismiss -> onActionDismissed()
        }
    }

    /**
     * Applies a like optimistically: the current photo's rating goes up by one and it is marked
     * voted before the request, and on any non-success result the saved vote is written back. For
     * example, rating 4 unvoted shows as 5 voted at once and returns to 4 unvoted if the
     * repository answers ERROR_LIMIT_REACHED. That result also shows the VIP limit notice with the
     * returned limit, or 0 when none is given.
     */
    fun ratePhoto() {
        val photoId = getCurrentPhotoId()
        val photo = currentData?.photos?.firstOrNull { it.id == photoId } as? PhotoViewerPhoto
        val currentVote = photo?.voteInformation
        // No vote info, or a vote already cast, means nothing to do, which also stops repeat likes
        // on the same photo.
        if (currentVote == null || currentVote.isVoted) return

        _state.update { viewerState ->
            val data = viewerState as? PhotoViewerState.Data ?: return@update viewerState
            data.copy(
                photos = data.photos.map { item ->
                    val vote = (item as? PhotoViewerPhoto)?.voteInformation
                    if (item is PhotoViewerPhoto && item.id == photoId && vote != null) {
                        item.copy(
                            voteInformation = vote.copy(
                                rating = vote.rating + 1,
                                isVoted = true,
                                canLike = true
                            )
                        )
                    } else {
                        item
                    }
                }
            )
        }

        viewModelScope.launch {
            // photoId is captured before launch, so the result applies to the photo that was liked
            // even if the user has swiped to another one.
            val result = encountersRepository.likeProfilePhoto(photoId)

            if (result.type != EncountersRepository.ResultType.SUCCESS) {
                // Roll back the optimistic vote
                _state.update { viewerState ->
                    val data = viewerState as? PhotoViewerState.Data ?: return@update viewerState
                    data.copy(
                        photos = data.photos.map { item ->
                            if (item is PhotoViewerPhoto && item.id == photoId && item.voteInformation != null) {
                                // Restores the vote object read before the optimistic change, not
                                // a decremented copy.
                                item.copy(voteInformation = currentVote)
                            } else {
                                item
                            }
                        }
                    )
                }
                when (result.type) {
                    EncountersRepository.ResultType.ERROR_EXCEED_BY_NON_VIP -> {
                        // The notice is requested only when the enum carries an id; otherwise the
                        // failure shows nothing beyond the rollback.
                        NoticeId.RATING_VOTING_LIMIT_EXCEEDED.id?.let { noticeId ->
                            showRatingLimitNotice(noticeId, result.voteLimit ?: 0)
                        }
                    }
                    EncountersRepository.ResultType.ERROR_LIMIT_REACHED -> {
                        NoticeId.RATING_VOTING_VIP_LIMIT_EXCEEDED.id?.let { noticeId ->
                            showRatingLimitNotice(noticeId, result.voteLimit ?: 0)
                        }
                    }
                    else -> {
                        logError("Error while liking photo $photoId")
                    }
                }
            }
        }
    }

    /**
     * Picks one notice for the status tap in priority order: a pending photo on the own profile,
     * then a rejected photo, then a photo under moderation, then an incognito profile; when none
     * of these applies it does nothing.
     */
    fun onStatusClick() {
        val data = currentData ?: return
        val photo = data.currentPhotoOrNull

        if (isOwnProfile() && photo != null && photo.pending) {
            showPhotoOnPendingNotice()
        } else if (photo?.moderationStatus == ModerationStatus.REJECTED) {
            showPhotoRejectedNotice()
        } else if (photo?.moderationStatus == ModerationStatus.PENDING) {
            showPhotoOnModerationNotice()
        } else if (data.isIncognito) {
            loadIncognitoNotice()
        }
    }

    /**
     * Unblocks, then reloads without the Loading screen, so the current Data stays visible until
     * the new content arrives.
     */
    fun onRemoveBlockActionSelected() {
        viewModelScope.launch {
            contactInteractor.unblockUser(userId)
            startLoadData(true)
        }
    }

    /**
     * Passes the limit as the data[limit] parameter of the notice request.
     */
    fun showRatingLimitNotice(noticeId: String, limit: Int) {
        noticeRepository.fetchNoticeIfNoTimeout(
            noticeId = noticeId,
            params = mapOf("data[limit]" to limit.toString())
        )
    }

    fun openChat() {
        viewModelScope.launch {
            _events.emit(PhotoViewerEffect.OpenChat(getUserId()))
        }
    }

    private fun onMoreActionsClick() {
        showMoreActions()
    }

    /**
     * Falls back to photo id -1 when no data is loaded; the block flag is resolved before the
     * effect is emitted so the complaint screen can offer blocking.
     */
    fun onComplaintActionSelected() {
        viewModelScope.launch {
            val photoId: Long = currentData?.currentPhoto?.id ?: -1L
            val canBlock = canBlockInteractor.canBlockUser(userId)
            _events.emit(PhotoViewerEffect.OpenComplaint(userId, photoId, canBlock))
        }
    }

    private fun onSuccessfulSuperLike() {
        viewModelScope.launch {
            _events.emit(PhotoViewerEffect.OpenChat(userId))
        }
    }

    /**
     * Emits OpenChat and then OpenUrl, each from its own coroutine.
     */
    private fun onPendingSuperLike(paymentUrl: String) {
        onSuccessfulSuperLike()
        viewModelScope.launch {
            _events.emit(PhotoViewerEffect.OpenUrl(paymentUrl))
        }
    }

    fun finish() {
        viewModelScope.launch {
            _events.emit(PhotoViewerEffect.Dismiss)
        }
    }

    /**
     * Puts the snapshot photo back at its old index, clamped to the list size so it lands at the
     * end when the list has shrunk; for example, position 3 in a 2-item list inserts at 2. Without
     * a snapshot or a Data state it does nothing, and the snapshot is cleared after one use.
     */
    fun undoDelete() {
        val snapshot = deletedSnapshot ?: return
        val current = currentData ?: return
        val restored = current.photos.toMutableList().apply {
            add(snapshot.position.coerceAtMost(size), snapshot.photo)
        }
        _state.update { data ->
            (data as? PhotoViewerState.Data)?.copy(photos = restored) ?: data
        }
        deletedSnapshot = null
    }

    /**
     * Moves currentPhotoIndex to the item with this id; an unknown id leaves the index unchanged.
     */
    fun updateSelectedPhoto(photoId: Long) {
        _state.update { data ->
            val dataValue = data as? PhotoViewerState.Data ?: return@update data
            val index = dataValue.photos.indexOfFirst { it.id == photoId }
            if (index >= 0) {
                dataValue.copy(currentPhotoIndex = index)
            } else {
                dataValue
            }
        }
    }

    /**
     * Removes the photo locally after deletion. If at least one real photo remains, it saves a
     * snapshot for undo and keeps the index, clamped to the new last index: deleting index 2 of
     * [p0, p1, p2] leaves [p0, p1] showing index 1. If only ads or nothing remain, the screen is
     * dismissed instead and no snapshot is kept. An id not in the list, or a non-photo item, is
     * ignored.
     */
    fun refreshAfterDeletePhoto(deletedId: Long = getCurrentPhotoId()) {
        val current = currentData ?: return
        val index = current.photos.indexOfFirst { it.id == deletedId }
        if (index < 0) return

        val photo = current.photos[index] as? PhotoViewerPhoto ?: return
        val result = current.photos.filter { it.id != deletedId }

        if (result.isNotEmpty() && result.any { it is PhotoViewerPhoto }) {
            deletedSnapshot = DeletedSnapshot(index, photo)
            _state.update { data ->
                (data as? PhotoViewerState.Data)?.copy(
                    photos = result,
                    currentPhotoIndex = index.coerceAtMost(result.lastIndex)
                ) ?: data
            }
        } else {
            viewModelScope.launch { _events.emit(PhotoViewerEffect.Dismiss) }
        }
    }

    /**
     * JvmName avoids a JVM signature clash with the userId property getter, which already compiles
     * to getUserId; Java callers see this function as currentUserId().
     */
    @JvmName("currentUserId")
    fun getUserId(): Long = userId

    fun getCurrentPhotoUrl(): String? {
        return currentData?.currentPhotoOrNull?.url
    }

    /**
     * Before any Data state this returns the photo id from the arguments; deletePhoto and
     * makePhotoAsMain reject it when it is -1.
     */
    fun getCurrentPhotoId(): Long {
        return currentData?.currentPhoto?.id ?: initialPhotoId
    }

    // region cases
    private fun showPhotoRejectedNotice() {
        loadGenericNotice(NoticeId.PHOTO_REJECTED)
    }

    private fun showPhotoOnModerationNotice() {
        loadGenericNotice(NoticeId.PHOTO_ON_MODERATION)
    }

    fun showPhotoOnPendingNotice() {
        loadGenericNotice(NoticeId.PHOTO_ON_PENDING)
    }

    fun showIncognitoRejectedNotice() {
        loadGenericNotice(NoticeId.INCOGNITO_ACCESS_REQUEST_REJECTED)
    }

    /**
     * Shows the request dialog through NoticeController; only failures are reported back, via
     * noticeListener, which clears isNoticeLoading.
     */
    fun showIncognitoRequestNotice() {
        noticeController.showIncognitoAccessRequest(
            userId,
            true,
            noticeListener
        )
    }

    fun showIncognitoAlreadySentNotice() {
        loadGenericNotice(NoticeId.INCOGNITO_ACCESS_REQUEST_ALREADY_SENT)
    }

    fun showIncognitoEnabledNotice() {
        loadGenericNotice(NoticeId.INCOGNITO_IS_CURRENTLY_ENABLED)
    }
    // endregion cases

    private fun reloadIfNeeded() {
        // Called on Resume; the flag is cleared as soon as startLoadData has been started, not
        // when the load finishes.
        if (needsReload) {
            startLoadData()
            needsReload = false
        }
    }

    /**
     * Loads photos for the current type while ads load in parallel. A failure sets Error, and a
     * null or empty result dismisses the screen. Ads that have already finished when the photos
     * arrive are included in the first Data state; otherwise the Data state is published without
     * them and a child coroutine appends the ad when it completes. With skipLoading the previous
     * state stays until the result replaces it.
     */
    fun startLoadData(skipLoading: Boolean = false) {
        if (!skipLoading) {
            _state.value = PhotoViewerState.Loading
        }

        viewModelScope.launch {
            val cache = currentType()
            // Started as a child of this coroutine so the ad request runs while the photo request
            // suspends.
            val adsLoad = async { loadAds() }
            val result = photoViewerRepository.loadByViewerType(cache)

            val content = when (result) {
                is Result4.Failure -> {
                    _state.value = PhotoViewerState.Error(result.error)
                    return@launch
                }
                is Result4.Success -> result.data
            }

            if (content == null || content.photos.isEmpty()) {
                _events.emit(PhotoViewerEffect.Dismiss)
                return@launch
            }
            this@PhotoViewerViewModel.currentPhotoSet = content

            // Ads are shown right away only if they are already loaded
            val ads = if (adsLoad.isCompleted) adsLoad.await() else null

            val photos = insertAds(content.photos, ads)
            // The index is looked up in content.photos before the ad is appended; the ad goes at
            // the end, so the indexes agree. A missing initialPhotoId gives -1, which is raised to
            // 0.
            val index = content.photos.indexOfFirst { it.id == initialPhotoId }.coerceAtLeast(0)

            _state.value = PhotoViewerState.Data(
                type = cache,
                photos = photos,
                currentPhotoIndex = index,
                profile = content.user,
                isIncognito = content.photosBlocked,
                adsSource = ads,
                isSelfAccount = isOwnProfile(),
                overflowMenuAvailable = cache.overflowMenuAvailable,
                chatAvailable = cache.chatAvailable,
                currentActions = emptyList()
            )

            // This keeps the photos currently shown, including any change made to them since the
            // load, and appends the ad.
            if (!adsLoad.isCompleted) {
                // A child of the load coroutine; it leaves the state untouched if it is no longer
                // Data, and it drops any ad already in the list before appending the new one.
                launch {
                    val loadedAds = adsLoad.await()
                    _state.update { viewerState ->
                        val data = viewerState.asData() ?: return@update viewerState
                        val photoSet = currentPhotoSet ?: return@update viewerState
                        data.copy(photos = insertAds(data.photos.filterIsInstance<PhotoViewerPhoto>(), loadedAds), adsSource = loadedAds)
                    }
                }
            }
        }
    }

    /**
     * Appends at most one ad, taken from adsSource.getNextAd(), after all photos; without a
     * source, or when the next ad is not a TitledItem, the photos are returned as they are.
     */
    fun insertAds(photos: List<PhotoViewerPhoto>, adsSource: AdsSource?): List<PhotoViewerItem> {
        if (adsSource == null) return photos
        val nextAd = adsSource.getNextAd()
        val ads = nextAd as? TitledItem ?: return photos
        return photos + PhotoViewerAd(ads, nextAd?.getType()!!)
    }

    /**
     * Any exception from the interactor or from the casts is caught and turned into null, which
     * startLoadData treats as no ads.
     */
    suspend fun loadAds(): AdsSource? {
        return runCatching {
            (advertisingInteractor.checkAvailabilityAndLoadAds(PlacementType.PHOTO_VIEWER).getOrNull() as AdsLoader.LoadInfo?)?.adsSource as AdsSource?
        }.getOrNull()
    }

    /**
     * isNoticeLoading stays true until the fetch callback runs.
     */
    fun loadGenericNotice(id: NoticeId) {
        isNoticeLoading = true
        noticeRepository.fetchNotice(id) {
            isNoticeLoading = false
        }
    }

    /**
     * For the own profile it shows the incognito-enabled notice. For another user it asks for the
     * outgoing access request status. No status, or a status that is not declined, sent or
     * pending, shows the request dialog; declined shows the rejection notice; sent or pending
     * shows the already-sent notice. After any of these a reload is scheduled for the next Resume,
     * and on failure only the loading flag is cleared.
     */
    fun loadIncognitoNotice() {
        isNoticeLoading = true

        if (isOwnProfile()) {
            showIncognitoEnabledNotice()
            return
        }

        viewModelScope.launch {
            val result = photoViewerRepository.getIncognitoOutgoingStatus(userId)
            when (result) {
                is Result4.Failure -> {
                    isNoticeLoading = false
                }

                is Result4.Success -> {
                    val status = result.data

                    when {
                        status == null -> showIncognitoRequestNotice()
                        status.isDeclined -> showIncognitoRejectedNotice()
                        status.isSent || status.isPending -> showIncognitoAlreadySentNotice()
                        else -> showIncognitoRequestNotice()
                    }

                    needsReload = true
                }
            }
        }
    }

    fun isOwnProfile(): Boolean {
        return userId == accountGateway.userId
    }

    /**
     * Replaces the action list with the CopyLink and MoreActions pair, only while the state is
     * Data.
     */
    fun resetActions() {
        _state.update { viewerState ->
            val dataValue = viewerState.asData() ?: return@update viewerState
            dataValue.copy(currentActions = defaultActions())
        }
    }

    private fun onAdCloseClick() {
        viewModelScope.launch {
            _events.emit(PhotoViewerEffect.OpenVip)
        }
    }

    /**
     * createActions suspends, so this runs in a coroutine; update may call it more than once if
     * the state changes concurrently.
     */
    fun showMoreActions() {
        viewModelScope.launch {
            _state.update { viewerState ->
                val dataValue = viewerState.asData() ?: return@update viewerState
                dataValue.copy(currentActions = createActions())
            }
        }
    }

    fun onActionDismissed() {
        viewModelScope.launch {
            _state.update { viewerState ->
                val dataValue = viewerState.asData() ?: return@update viewerState
                dataValue.copy(currentActions = emptyList())
            }
        }
    }

    /**
     * Builds the sheet actions for the viewer type: none for Static; an optional Block plus
     * ReportAndBlock and Share for Enemy; and for Self, Share, then MakeMain when the current
     * photo is not already the main one, then Delete. It returns an empty list before any content
     * or Data state exists. canBlockUser is queried only for Enemy, and its answer also selects
     * the report button text.
     */
    suspend fun createActions(): List<PhotoActionVo> {
        val type = currentType()
        currentPhotoSet ?: return emptyList()
        val data = state.value.asData() ?: return emptyList()

        val canBlock = if (type is PhotoViewerType.Enemy) {
            canBlockInteractor.canBlockUser(userId)
        } else {
            false
        }

        return when (type) {
            is PhotoViewerType.Static -> emptyList()

            is PhotoViewerType.Enemy -> {
                val blockAction: PhotoActionVo? = if (canBlock) {
                    PhotoActionVo.Block
                } else {
                    null
                }
                listOfNotNull(
                    blockAction,
                    PhotoActionVo.ReportAndBlock(canBlockInteractor.getBlockButtonText(canBlock)),
                    PhotoActionVo.Share,
                )
            }

            PhotoViewerType.Self -> {
                buildList {
                    add(PhotoActionVo.Share)
                    val photo = data.currentPhotoOrNull
                    if (photo != null && !photo.isDefault) {
                        add(PhotoActionVo.MakeMain)
                    }
                    add(PhotoActionVo.Delete)
                }
            }
        }
    }

    fun defaultActions(): List<PhotoActionVo> = listOf(
        PhotoActionVo.CopyLink,
        PhotoActionVo.MoreActions,
    )

    /**
     * Static applies whenever preloaded photos are present; otherwise the type depends on whether
     * userId is the signed-in user.
     */
    fun currentType(): PhotoViewerType {
        val photos = preloadedPhotos
        if (!photos.isNullOrEmpty()) {
            return PhotoViewerType.Static(preloadedPhotos ?: emptyList())
        }
        return if (userId == accountGateway.userId) {
            PhotoViewerType.Self
        } else {
            PhotoViewerType.Enemy(userId)
        }
    }

    /**
     * Requests share URLs for the current photo, emits the first URL-method link as ShareLink, and
     * then also sends the content through the SYSTEM method. When there is no URL entry neither
     * step happens, and errors from both calls are ignored.
     */
    fun openShare() {
        val target = SharingContent.createProfilePhotoContent(
            userId, getCurrentPhotoId(), getCurrentPhotoUrl()
        )
        sharingController.requestSharingUrls(target, object : DataResultCallback<SharingUrlsResponse> {
            override fun onResult(response: SharingUrlsResponse) {
                response.urls.firstOrNull { it.shareMethod == SharingMethod.URL }?.url?.let { link ->
                    viewModelScope.launch {
                        _events.emit(PhotoViewerEffect.ShareLink(link))
                    }
                    sharingController.sendSharing(target,
                        SharingMethod.SYSTEM, object : PushCallback {
                        override fun onSuccess() {}

                        override fun onError(processErrorInfo: ProcessErrorInfo?) {}
                    })
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {}
        })
    }

    /**
     * Needs a current photo URL to show in the confirmation; without one nothing is emitted.
     */
    fun confirmDeletePhoto() {
        val url = getCurrentPhotoUrl() ?: return
        viewModelScope.launch {
            _events.emit(PhotoViewerEffect.OpenConfirmDelete(url))
        }
    }

    /**
     * Deletes on the server first and updates the list only on success, passing the id captured
     * before the call so a swipe in between cannot change which photo is removed.
     */
    fun deletePhoto() {
        val photoId = getCurrentPhotoId()
        if (photoId == -1L) return
        viewModelScope.launch {
            val result = photoViewerRepository.deletePhoto(photoId)
            when (result) {
                is Result4.Success -> refreshAfterDeletePhoto(photoId)
                is Result4.Failure -> logError("Failed to delete photo $photoId")
            }
        }
    }

    /**
     * On success it marks only the chosen photo as main and clears the flag on any previous main
     * photo, leaving ad items as they are; a failure leaves the state unchanged.
     */
    fun makePhotoAsMain() {
        val photoId = getCurrentPhotoId()
        if (photoId == -1L) return
        viewModelScope.launch {
            when (val result = photoViewerRepository.setMainPhoto(photoId)) {
                is Result4.Success -> _state.update { viewerState ->
                    val data = viewerState as? PhotoViewerState.Data ?: return@update viewerState
                    val updated = data.photos.map { element ->
                        if (element !is PhotoViewerPhoto) return@map element
                        when {
                            element.id == photoId -> element.copy(isDefault = true)
                            element.isDefault -> element.copy(isDefault = false)
                            else -> element
                        }
                    }
                    data.copy(photos = updated)
                }

                is Result4.Failure -> {
                }
            }
        }
    }

    /**
     * Copies the first URL-method link to the clipboard and then shows the copied notice; nothing
     * happens when the response has no such link.
     */
    fun copyShareLink() {
        val target = SharingContent.createProfilePhotoContent(
            userId, getCurrentPhotoId(), getCurrentPhotoUrl())
        sharingController.requestSharingUrls(target, object : DataResultCallback<SharingUrlsResponse> {
            override fun onResult(response: SharingUrlsResponse) {
                val link = response.urls
                    .firstOrNull { it.shareMethod == SharingMethod.URL }
                    ?.url ?: return
                systemCalls.copyToClipboard(link)
                NoticeId.SHARING_URL_COPIED.id?.let { noticeRepository.fetchNoticeIfNoTimeout(it) }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {}
        })
    }

    /**
     * Reloads only after the ignore-notice callback fires, keeping the current Data visible in the
     * meantime.
     */
    fun onBlockActionSelected() {
        viewModelScope.launch {
            contactInteractor.blockUser(userId)
            noticeRepository.fetchNotice(NoticeId.USER_ADDED_TO_IGNORE) {
                startLoadData(true)
            }
        }
    }

    /**
     * Null unless the state is Data; handlers read it as a snapshot taken before they act.
     */
    val currentData: PhotoViewerState.Data?
        get() = _state.value as? PhotoViewerState.Data

    /**
     * position is the index in the list that held the photo, ad items included.
     */
    data class DeletedSnapshot(val position: Int, val photo: PhotoViewerPhoto)

    /**
     * Extension properties on Bundle, brought into scope in init through with(Args).
     */
    object Args {
        var Bundle.bndlAnketaId: Long by LongBundleDelegate(null, null, -1L)
        var Bundle.bndlPhotoId: Long by LongBundleDelegate(null, null, -1L)
        var Bundle.bndlPreloadedPhotos: Array<Parcelable>? by BundleExtra.ParcelableArray()
        var Bundle.bndlFromProfile: Boolean by BooleanBundleDelegate(null, null, false)
        var Bundle.bndlIsUserBlockedMode: Boolean by BooleanBundleDelegate(null, null, false)
    }

    /**
     * Used only for the incognito request dialog; a successful response needs no handling here.
     */
    private val noticeListener = object : ProfileCallback<INotice> {
        override fun onResponse(notice: INotice) {}

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            logDebug("Failed to load notice data.")
            isNoticeLoading = false
        }
    }
}
