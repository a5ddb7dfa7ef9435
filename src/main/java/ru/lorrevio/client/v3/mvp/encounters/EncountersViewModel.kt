/*
 * Runs the encounters card screen: it loads the saved search preferences, asks the repository for
 * encounters, and puts the received photos into an EncountersStore. The cards injector reads that
 * store and emits card lists, which ViewStateProxy merges with a loading status into viewState. UI
 * input arrives through onEvent and turns into like or dislike votes, card-stack moves or one-shot
 * EncounterEffect values. Most effects go out through sendSideEffect, which waits for a collector.
 * Shared mutable fields connect calls over time: lastPreferences decides refresh versus load-more,
 * lastUserId links the "more" sheet to share, block and complaint, and pendingSwipeUserId links a
 * super-like to the chat it may open. Geo restriction checks and device location changes feed the
 * GeoReloadTrigger, whose reload requests force a new load.
 */
package ru.lorrevio.client.v3.mvp.encounters

import android.app.Application
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.R
import ru.lorrevio.client.core.rate.RateTrigger
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.core_module.encounters.VoteStatus
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.domain.geo.GeoReloadTrigger
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.feature.advertising.domain.interactor.AdvertisingInteractor
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.api.v6.VotingMatch
import ru.lorrevio.client.receiver.DeviceLocationStateListener
import ru.lorrevio.client.repository_module.mobile.MobileVipRepository
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.network.api.data.IMessengerFilterSettings
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.SearchController
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.feature.UserSafetyAction
import ru.lorrevio.client.v3.domain.interactors.feature.UserSafetyActionsProvider
import ru.lorrevio.client.v3.mvp.encounters.model.CardErrorType
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.chat.ContactInteractor
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileBlockItem
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwipeDirection
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ListInfoCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem
import ru.lorrevio.client.v3.ui.profile.ProfileContactActionVo
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener
import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppPreferences
import unnamed.AppScopes
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BlockUserActions
import unnamed.CardsInjector
import unnamed.EncountersStore
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController
import unnamed.EncounterPhoto
import unnamed.NoticeRepository
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback
import unnamed.Result4
import unnamed.PermissionChecker
import unnamed.PermissionLists
import unnamed.ProcessCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileCardItem
import unnamed.PromoCardItem
import unnamed.SessionSettingsGateway
import unnamed.VipStatusProvider
import ru.lorrevio.client.v2.utils.debug
import unnamed.getOrNull
import unnamed.logInfo as info

/**
 * mobileVipRepository is a plain constructor parameter, read only once in init to decide on the
 * ShowMobileVip effect; every other dependency is kept as a property.
 */
class EncountersViewModel(
    mobileVipRepository: MobileVipRepository,
    private val geoLocationController: GeoLocationController,
    private val permissionsProvider: PermissionChecker,
    private val appSettingsGateway: AppPreferences,
    private val accountGateway: AccountGateway,
    private val encountersRepository: EncountersRepository,
    private val advertisingInteractor: AdvertisingInteractor,
    private val cardsInjector: CardsInjector,
    private val settingsController: SettingsController,
    private val application: Application,
    private val geoRestrictionsChecker: GeoRestrictionsCheckInteractor,
    private val analyticsManager: AnalyticsManager,
    private val contactInteractor: ContactInteractor,
    private val noticeRepository: NoticeRepository,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val canBlockInteractor: BlockUserActions,
    private val userSafetyActionsProvider: UserSafetyActionsProvider,
    private val scopes: AppScopes,
    private val searchController: SearchController,
    private val vipPermissions: VipStatusProvider,
    private val geoReload: GeoReloadTrigger,
) : BaseViewModel() {

    /**
     * The one card-stack state for the screen, exposed through cardStackStateValue; onPromoShown
     * animates it and ViewStateProxy.setIndex snaps it.
     */
    private val cardStackState = LazyCardStackState()

    /**
     * Preferences of the latest load. getEncounters compares new preferences against it to choose
     * refresh or load-more, loadMore reuses it, reloadIfPreferencesChanged compares the stored
     * ones with it, and disableNearMeAndRefresh needs it to be non-null.
     */
    private var lastPreferences: EncountersRepository.Preferences? = null

    private val viewStateProxy = ViewStateProxy()
    val viewState: StateFlow<EncounterViewState> = viewStateProxy.state

    /**
     * Built with the default constructor, so it has no replay and no buffer: an emit with no
     * subscriber is dropped, and with subscribers it suspends until they take it.
     * onComplaintSelected, onShareClick, blockRecipient and onCommunicationRequestClick emit
     * directly instead of going through sendSideEffect.
     */
    private val sideEffects = MutableSharedFlow<EncounterEffect>()
    val sideEffectsFlow: SharedFlow<EncounterEffect> = sideEffects.asSharedFlow()

    /**
     * User whose "more" sheet was opened last; set by onMoreClick and read by share, block and
     * complaint handling, which do nothing while it is null.
     */
    private var lastUserId: Long? = null

    /**
     * User of a pending super-like swipe, set by setPendingSwipe; onSuccessfulSuperLike clears it
     * unless a chat must open, and onSwipeRightAnimationCompleted opens that chat and then clears
     * it.
     */
    private var pendingSwipeUserId: Long? = null
    /**
     * Photo owner of the latest match; onMatchChatClick opens a chat with this user only once a
     * match has set it.
     */
    private var matchPhotoOwnerId: Long? = null
    /**
     * Number of matches shown so far; pickMatchTitle increments it to choose the gendered or the
     * random title.
     */
    private var matchTitleCounter = 0
    /**
     * Set by markNeedsRefresh when a chat is opened, so that onResume reloads everything;
     * refreshAll clears it.
     */
    private var needsRefresh = false

    /**
     * Every account setting change invalidates the injector's cards. It is kept in a field so that
     * onCleared can unregister the same instance that subscribeAccountUpdates registered.
     */
    private val accountListener = OnSettingChangedListener { _ -> cardsInjector.invalidate() }

    /**
     * Holds the encounter photos received from the repository. The injector gets it in init,
     * showEncounters updates it, and hasCards counts it.
     */
    private val cardsStore = EncountersStore()

    init {
        checkGeoSettings()
        observeDeviceLocationState()
        // Each reload request from the geo trigger runs a forced refreshEncounters. This does not
        // reset the injector or reload ads the way refreshAll does.
        geoReload.reloadRequests
            .onEach { refreshEncounters(LoadParams(forceRefresh = true)) }
            .launchIn(viewModelScope)
        // The store is handed to the injector before the card and encounter flows are collected
        // and before the first refreshAll.
        cardsInjector.setEncountersStore(cardsStore)
        subscribeAccountUpdates()
        // Only non-empty card lists reach the state, so an empty emission leaves the current
        // Loading, Error or old cards in place.
        cardsInjector.observeCards()
            .filter { it.isNotEmpty() }
            .onEach { viewStateProxy.updateCards(it) }
            .launchIn(viewModelScope)
        // Each repository emission updates the store first, so updateAdsAvailability reads the new
        // count through hasCards.
        encountersRepository.encountersFlow
            .onEach {
                showEncounters(it)
                updateAdsAvailability()
            }
            .launchIn(viewModelScope)

        // The takeFirstRun result fills the first LoadParams field, redirectIfLimit, so only a
        // first run that hits the VIP daily limit sends the Stop effect.
        refreshAll(LoadParams(encountersRepository.takeFirstRun()))

        if (mobileVipRepository.hasCode()) {
            viewModelScope.launch { sendSideEffect(EncounterEffect.ShowMobileVip) }
        }
        // The emitted counts are ignored: each emission only fires the matching rate trigger,
        // LIKE_AFTER_DISLIKE for subscription counts and LIKE for like counts.
        encountersRepository.subsCountFlow
            .onEach { sendSideEffect(EncounterEffect.TriggerEvent(RateTrigger.LIKE_AFTER_DISLIKE)) }
            .launchIn(viewModelScope)
        encountersRepository.likeCountFlow
            .onEach { sendSideEffect(EncounterEffect.TriggerEvent(RateTrigger.LIKE)) }
            .launchIn(viewModelScope)
    }

    /**
     * Runs asynchronously from init, from onResume and on each device location change; every
     * resolution goes through applyGeoBlock.
     */
    private fun checkGeoSettings() {
        viewModelScope.launch {
            val geoSettings = geoRestrictionsChecker.checkCurrentRestrictions()
            debug(geoSettings.toString())
            applyGeoBlock(geoSettings)
        }
    }

    /**
     * Does nothing while the store is empty. A user with the undo-vote VIP permission unvotes the
     * last photo, and the previous vote picks the SwipeBack direction (liked gives true, disliked
     * gives false, unvoted gives no effect). Any other user gets the VIP offer. The analytics
     * event is sent in both branches, flagged with isVip.
     */
    fun onBackClick() {
        when {
            !hasCards -> Unit
            else -> {
                val isVip = vipPermissions.hasPermission(VipPermissionType.PHOTO_RATING_UNDO_LAST_PROFILE_VOTE)

                info("CardClick: OnBack")
                if (isVip) {
                    info("User is vip. Move last, invalidate injector.")
                    viewModelScope.launch {
                        updateAdsAvailability()
                        when (encountersRepository.setLastPhotoUnvoted()) {
                            VoteStatus.LIKED -> sendSideEffect(EncounterEffect.SwipeBack(true))
                            VoteStatus.DISLIKED -> sendSideEffect(EncounterEffect.SwipeBack(false))
                            VoteStatus.UNVOTED -> Unit
                        }
                    }
                } else {
                    info("User is regular. Show promo.")
                    viewModelScope.launch {
                        sendSideEffect(
                            EncounterEffect.OpenVip(VipOpeningPlace.DISLIKE_CANCEL, SalesCaller.ENCOUNTERS_BACK_VIP)
                        )
                    }
                }
                analyticsManager.sendEncountersEvent("back", isVip)
            }
        }
    }

    fun onSettingsClick() {
        viewModelScope.launch { sendSideEffect(EncounterEffect.OpenSettings) }
    }

    fun onOpenSearchClick() {
        viewModelScope.launch { sendSideEffect(EncounterEffect.OpenSearch) }
    }

    fun onAdCloseClick() {
        viewModelScope.launch {
            sendSideEffect(EncounterEffect.OpenVip(VipOpeningPlace.ADVERTISING, SalesCaller.AD_BLOCK_CLOSE))
        }
    }

    fun onNotNowClick() {
        viewModelScope.launch { sendSideEffect(EncounterEffect.Refresh) }
    }

    /**
     * Emits Refresh without waiting for a collector and returns the launched Job to the caller.
     */
    fun onComplaintSelected(): Job = viewModelScope.launch { sideEffects.emit(EncounterEffect.Refresh) }

    fun onGuaranteedViewsClick() {
        viewModelScope.launch { sendSideEffect(EncounterEffect.OpenGuaranteedViews) }
    }

    /**
     * Waits 2000 ms before the injector records the notice and republishes its cards.
     */
    fun onNoticeShown(notice: NoticeFormInfo) {
        viewModelScope.launch {
            delay(2000)
            cardsInjector.onNoticeShown(notice)
            cardsInjector.notifyChanged()
        }
    }

    /**
     * Opening a chat marks the screen for a full reload on the next onResume.
     */
    fun onOpenChatClick(userId: Long) {
        markNeedsRefresh()
        viewModelScope.launch { sendSideEffect(EncounterEffect.OpenChat(userId)) }
    }

    /**
     * Runs the successful super-like path with needOpenChat false, which also clears
     * pendingSwipeUserId, and then opens the given URL.
     */
    fun onPendingSuperLike(url: String) {
        onSuccessfulSuperLike(false)
        viewModelScope.launch { sendSideEffect(EncounterEffect.OpenUrl(url)) }
    }

    fun onPhotoClick(photoId: Long, userId: Long) {
        viewModelScope.launch { sendSideEffect(EncounterEffect.OpenPhotoViewer(photoId, userId)) }
    }

    /**
     * After a 1000 ms delay the injector decides whether the promo is done. Only when it returns
     * true does the stack animate to the next card, leftward with a 300 ms tween, and the injector
     * republish its cards.
     */
    fun onPromoShown(cardItem: CardItem) {
        viewModelScope.launch {
            delay(1000)
            if (cardsInjector.onPromoShown(cardItem)) {
                cardStackStateValue().animateToNext(SwipeDirection.Left, tween<Offset>(300))
                cardsInjector.notifyChanged()
            }
        }
    }

    fun cardStackStateValue(): LazyCardStackState = cardStackState

    /**
     * A full forced refresh runs after a chat was opened or when the screen shows an error;
     * otherwise the cards reload only if the stored preferences changed. The geo check runs in
     * both cases.
     */
    fun onResume() {
        if (needsRefresh || viewState.value is EncounterViewState.Error) {
            refreshAll(LoadParams(forceRefresh = true))
        } else {
            reloadIfPreferencesChanged()
        }
        checkGeoSettings()
    }

    /** Preferences kept meanwhile by another screen (the encounters settings' save) load the cards anew. */
    private fun reloadIfPreferencesChanged() {
        // Nothing has been loaded yet, so there is nothing to compare against.
        val shown = lastPreferences ?: return
        viewModelScope.launch {
            val kept = encountersRepository.getPreferences().getOrNull() ?: return@launch
            // The second check skips the refresh if a load replaced lastPreferences while the
            // fetch was running. For example, shown is A and kept is B: the refresh runs only
            // while lastPreferences is still A.
            if (kept != shown && lastPreferences == shown) refreshAll(LoadParams(forceRefresh = true))
        }
    }

    /**
     * Handles a left swipe, which CardSwipedLeft routes here: a photo card is disliked and a promo
     * card goes to onPromoShown. Any other card, an out-of-range index or a non-Data state is
     * ignored.
     */
    fun onCardClick(index: Int) {
        val cards = viewState.value.asData()?.cards ?: return
        val item = cards.getOrNull(index) ?: return
        when (item) {
            is PhotoCardItem -> dislike(item.photoId)
            is PromoCardItem -> onPromoShown(item)
            else -> Unit
        }
    }

    /**
     * Handles a right swipe: a photo card is liked, and a ListInfoCardItem dispatches its own
     * swipeEvent and, if it is also a promo, runs onPromoShown. Branches are tried in order, so
     * the later PromoCardItem branch only catches promos that are not ListInfoCardItem.
     */
    fun onCardSelected(index: Int) {
        val cards = viewState.value.asData()?.cards ?: return
        val item = cards.getOrNull(index) ?: return
        when (item) {
            is PhotoCardItem -> like(item.photoId)
            is ListInfoCardItem -> {
                onEvent(item.swipeEvent)
                if (item is PromoCardItem) {
                    onPromoShown(item)
                }
            }

            is PromoCardItem -> onPromoShown(item)
            else -> Unit
        }
    }

    /**
     * The single entry point for UI actions. Each action maps to one handler, and ActionsDismissed
     * empties the "more" actions in the Data state.
     */
    fun onEvent(event: EncounterEventAction) {
        when (event) {
            is EncounterEventAction.PhotoLiked -> onLikeClick(event.photoId)
            is EncounterEventAction.LikedPhoto -> setPendingSwipe(event.userId, event.photoId)
            is EncounterEventAction.CardSwipedLeft -> onCardClick(event.index)
            is EncounterEventAction.CardSwipedRight -> onCardSelected(event.index)
            is EncounterEventAction.OpenChatClick -> onOpenChatClick(event.userId)
            is EncounterEventAction.MoreClick -> onMoreClick(event.userId)
            is EncounterEventAction.PhotoClick -> onPhotoClick(event.photoId, event.userId)
            EncounterEventAction.BackClick -> onBackClick()
            EncounterEventAction.SettingsClick -> onSettingsClick()
            EncounterEventAction.RetryClick -> onRetryClick()
            EncounterEventAction.ComplaintClick -> onComplaintClick()
            EncounterEventAction.BlockClick -> blockRecipient()
            EncounterEventAction.ShareClick -> onShareClick()
            EncounterEventAction.ComplaintSelected -> onComplaintSelected()
            EncounterEventAction.GuaranteedViewsClick -> onGuaranteedViewsClick()
            EncounterEventAction.NotNowClick -> onNotNowClick()
            EncounterEventAction.DisableIncognitoClick -> onDisableIncognitoClick()
            EncounterEventAction.OpenSearchClick -> onOpenSearchClick()
            EncounterEventAction.AdCloseClick -> onAdCloseClick()
            is EncounterEventAction.CommunicationRequestClick -> onCommunicationRequestClick(event.item)
            is EncounterEventAction.ShowNotice -> showNotice(event.notice)
            is EncounterEventAction.NoticeShown -> onNoticeShown(event.notice)
            is EncounterEventAction.PromoShown -> onPromoShown(event.cardItem)
            is EncounterEventAction.CardDismissed -> onCardDismissed(event.cardItem)
            EncounterEventAction.MatchChatClick -> onMatchChatClick()
            EncounterEventAction.BuyVipClick -> onBuyVipClick()
            EncounterEventAction.RefreshClick -> refreshAll(LoadParams(forceRefresh = true))
            is EncounterEventAction.SuccessfulSuperLike -> onSuccessfulSuperLike(event.needOpenChat)
            is EncounterEventAction.PendingSuperLike -> onPendingSuperLike(event.url)
            EncounterEventAction.NoAction -> Unit
            is EncounterEventAction.CompatibilityClick -> onCompatibilityClick(event.userId, event.compatibilityPercent)
            is EncounterEventAction.SwipeRightAnimationCompleted -> onSwipeRightAnimationCompleted()
            is EncounterEventAction.TagClick -> onTagClick(event.tagId)
            EncounterEventAction.ActionsDismissed -> viewStateProxy.updateActions(emptyList())
        }
    }

    /**
     * A like from the button sends the SwipeRight effect that moves the card as well as voting. A
     * swipe gesture reaches like through onCardSelected without this effect.
     */
    fun onLikeClick(photoId: Long) {
        viewModelScope.launch { sendSideEffect(EncounterEffect.SwipeRight()) }
        like(photoId)
    }

    fun onMatchChatClick() {
        matchPhotoOwnerId?.let { onOpenChatClick(it) }
    }

    /**
     * Remembers the user for later share, block and complaint actions, then builds the sheet.
     * Share always comes first, then Block or ReportAndBlock for each safety action, and Unblock
     * adds nothing. The actions appear only if the state is Data when the list is ready.
     */
    fun onMoreClick(userId: Long) {
        lastUserId = userId
        viewModelScope.launch {
            val actions = userSafetyActionsProvider.getSafetyActions(userId, false, false)
            val sheetActions = buildList {
                add(ProfileContactActionVo.Share)
                actions.forEach { action ->
                    when (action) {
                        UserSafetyAction.Block -> add(ProfileContactActionVo.Block)
                        is UserSafetyAction.ReportAndBlock -> add(ProfileContactActionVo.ReportAndBlock(action.value))
                        is UserSafetyAction.Unblock -> Unit
                    }
                }
            }
            viewStateProxy.updateActions(sheetActions)
        }
    }

    fun onRetryClick() {
        refreshAll(LoadParams(forceRefresh = true))
    }

    fun onShareClick() {
        // Needs a user remembered by onMoreClick; the share effect is emitted directly, without
        // waiting for a collector.
        val userId = lastUserId ?: return
        viewModelScope.launch { sideEffects.emit(EncounterEffect.OpenShareScreen(SharingContent.createProfileContent(userId, ""))) }
    }

    /**
     * If a swipe is pending, the card is swiped right, the injector counts a like and the user is
     * marked as voted. With needOpenChat false the pending user is cleared here. With true it is
     * kept, so onSwipeRightAnimationCompleted can open the chat with it.
     */
    fun onSuccessfulSuperLike(needOpenChat: Boolean) {
        viewModelScope.launch {
            pendingSwipeUserId?.also {
                sendSideEffect(EncounterEffect.SwipeRight(false))
                cardsInjector.onLike()
                setPhotoAsVoted(it)
            }
            if (!needOpenChat) {
                pendingSwipeUserId = null
            }
        }
    }

    fun setPendingSwipe(userId: Long, photoId: Long?) {
        // Only the user id is stored.
        pendingSwipeUserId = userId
    }

    /**
     * Blocks the user remembered by onMoreClick and then emits Refresh directly; nothing happens
     * while no user is remembered.
     */
    fun blockRecipient(): Job = viewModelScope.launch {
        lastUserId?.also { userId ->
            contactInteractor.blockUser(userId)
            sideEffects.emit(EncounterEffect.Refresh)
        }
    }

    /**
     * Checks whether the remembered user can be blocked and passes that to the complaint dialog.
     */
    fun onComplaintClick(): Job = viewModelScope.launch {
        lastUserId?.also { userId ->
            val canBlock = canBlockInteractor.canBlockUser(userId)
            sendSideEffect(EncounterEffect.ShowComplaintDialog(userId, canBlock))
        }
    }

    fun markNeedsRefresh() {
        needsRefresh = true
    }

    /**
     * Opens the chat for a user kept by a super-like with needOpenChat true, and clears the
     * pending user in every case.
     */
    fun onSwipeRightAnimationCompleted() {
        pendingSwipeUserId?.also { userId ->
            viewModelScope.launch { sendSideEffect(EncounterEffect.OpenChat(userId)) }
        }
        pendingSwipeUserId = null
    }

    fun onTagClick(tagId: Long) {
        viewModelScope.launch { searchController.addInterestToSearchFilter(tagId) }
    }

    fun onCommunicationRequestClick(item: ProfileCardItem) {
        // Returns when the card has no communication request; the check is repeated because the
        // text is read again inside the coroutine.
        item.requestForCommunication ?: return

        viewModelScope.launch {
            // The picture is the photo URL of the first PictureItem among the card's blocks, or
            // null when there is none.
            val photoUrl = item.anketaComponents
                .filterIsInstance<ProfileBlockItem.PictureItem>()
                .firstOrNull()
                ?.photoWithCenter
                ?.photoUrl
            sideEffects.emit(
                EncounterEffect.OpenCommunicationRequestDetails(
                    name = item.name,
                    age = item.age,
                    pictureUrl = photoUrl,
                    isVerified = item.verified,
                    isOnline = item.online,
                    text = item.requestForCommunication
                )
            )
        }
    }

    fun onCompatibilityClick(userId: Long, compatibilityPercent: Int) {
        viewModelScope.launch {
            sendSideEffect(EncounterEffect.OpenCompatibilityDialog(userId, compatibilityPercent))
        }
    }

    fun onDisableIncognitoClick() {
        // The local incognito flag is cleared only after the settings controller reports success;
        // a failure is only logged.
        settingsController.clearIncognitoFlag(object : ProcessCallback {
            override fun onSettingsChangeSuccess() {
                viewModelScope.launch {
                    setIncognito(false)
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                debug("Error while disabling incognito")
            }
        })
    }

    private fun onBuyVipClick() {
        viewModelScope.launch {
            sendSideEffect(EncounterEffect.OpenVip(VipOpeningPlace.VOTES_LIMIT, SalesCaller.ENCOUNTERS_VOTELIMIT_VIP))
        }
    }

    fun onCardDismissed(cardItem: CardItem) {
        cardsInjector.removeCard(cardItem)
    }

    fun showNotice(notice: NoticeFormInfo) {
        cardsInjector.addNotice(notice)
        cardsInjector.notifyChanged()
    }

    private fun setIncognito(isIncognito: Boolean) {
        accountGateway.setIncognitoOn(isIncognito)
    }

    /**
     * The store's photo prefetch runs on the background dispatcher; it is called after each like
     * and dislike with the first photo skipped by default.
     */
    fun prefetchPhotos(skipFirst: Boolean = true) {
        viewModelScope.launch {
            withContext(scopes.backgroundDispatcher()) {
                cardsStore.prefetchPhotos(skipFirst)
            }
        }
    }

    // Waits until somebody collects side effects, so none of them gets lost.
    private suspend fun sendSideEffect(sideEffect: EncounterEffect) {
        sideEffects.subscriptionCount.first { it > 0 }
        // Once a collector exists, emit still suspends until it takes the effect, so any code
        // after a sendSideEffect call in the same coroutine runs after delivery.
        sideEffects.emit(sideEffect)
    }

    /**
     * Steps in order: loading state, injector reset, encounter reload, ad source, feature photos.
     * needsRefresh is cleared right away, although the loads it starts finish later.
     */
    fun refreshAll(loadParams: LoadParams? = null) {
        debug("refreshAll")
        viewStateProxy.setLoading()
        cardsInjector.reset()
        refreshEncounters(loadParams)
        updateAdsSource()
        updateFeaturePhotos()
        needsRefresh = false
    }

    /**
     * A banned user stays in Loading instead of Error. A successful result with null preferences
     * is shown as an error, and non-null preferences go on to loadEncounters.
     */
    private fun refreshEncounters(loadParams: LoadParams? = null) {
        debug("refreshEncounters")
        viewModelScope.launch {
            viewStateProxy.setLoading()
            when (val result = encountersRepository.getPreferences()) {
                is Result4.Failure -> {
                    val isBanned = result.error is EncountersRepository.UserBannedException
                    if (isBanned) viewStateProxy.setLoading() else viewStateProxy.setError()
                    debug("Load preferences error: ${result.error}")
                }

                is Result4.Success -> {
                    debug("loaded current preferences: ${result.data}")
                    val preferences = result.data
                    if (preferences != null) {
                        loadEncounters(preferences, loadParams)
                    } else {
                        viewStateProxy.setError()
                    }
                }
            }
        }
    }

    /**
     * Location comes from the last saved location, or null if none. With near-me on, missing
     * location permission turns near-me off, and disabled location services flag a restriction and
     * stop without loading, leaving the reload to the geo trigger. Otherwise the trigger learns
     * whether coordinates are used and the encounters are fetched.
     */
    private fun loadEncounters(preferences: EncountersRepository.Preferences, loadParams: LoadParams? = null) {
        debug("loadEncounters $preferences")
        val lastLocation = appSettingsGateway.lastLocation
        val location = if (lastLocation != null) {
            EncountersRepository.Location(lastLocation.latitude, lastLocation.longitude)
        } else {
            null
        }

        if (preferences.coordinates) {
            if (!permissionsProvider.hasAnyPermission(PermissionLists.locationPermissions)) {
                // Stored first because disableNearMeAndRefresh returns at once without
                // lastPreferences.
                lastPreferences = preferences
                debug("isNearMe enabled, permissions not granted.")
                disableNearMeAndRefresh()
                return
            }
            if (!geoLocationController.isLocationEnabled()) {
                lastPreferences = preferences
                debug("isNearMe enabled, location disabled.")
                geoReload.onRestrictionChanged(true)
                geoReload.updateReloadState()
                return
            }
        }
        geoReload.updateReloadState(preferences.coordinates)
        viewModelScope.launch { getEncounters(preferences, location, loadParams) }
    }

    /**
     * Saves a copy of lastPreferences with coordinates off and loads without a location. That copy
     * differs from lastPreferences, so getEncounters treats it as a refresh and clears the cards.
     */
    fun disableNearMeAndRefresh() {
        debug("disableNearMeAndRefresh")
        val preferences = lastPreferences ?: return
        viewModelScope.launch {
            val updated = preferences.copy(coordinates = false).also { encountersRepository.savePreferences(it) }
            getEncounters(updated)
        }
    }

    /**
     * Counts as a refresh when forced or when the preferences differ from the last ones. For
     * example, loadMore passes the same preferences with no params, so isRefresh is false: the
     * status is LOADING_MORE and cards stay. The status returns to READY after the request
     * whatever its outcome. SUCCESS needs nothing here, because the photos arrive through
     * encountersFlow.
     */
    private suspend fun getEncounters(
        preferences: EncountersRepository.Preferences,
        location: EncountersRepository.Location? = null,
        loadParams: LoadParams? = null,
    ) {
        val isRefresh = loadParams?.forceRefresh == true || lastPreferences != preferences
        debug("getEncounters isRefresh=$isRefresh")
        lastPreferences = preferences
        if (isRefresh) {
            cardsInjector.clearCards()
        }
        viewStateProxy.setLoadingStatus(if (isRefresh) LoadingStatus.REFRESHING else LoadingStatus.LOADING_MORE)
        val type = encountersRepository.getEncounters(preferences, isRefresh, location)
        viewStateProxy.setLoadingStatus(LoadingStatus.READY)
        debug("On encounters loaded")

        when (type) {
            EncountersRepository.ResultType.SUCCESS -> Unit
            EncountersRepository.ResultType.ERROR_EMPTY_RESULTS -> {
                cardsInjector.updateCardErrorType(CardErrorType.NO_RESULTS)
                cardsInjector.notifyChanged()
            }
            EncountersRepository.ResultType.COMMON_ERROR -> showEncountersLoadFailed(isRefresh)
            else -> processResultError(type, loadParams)
        }
    }

    /**
     * A failed load-more keeps the cards already shown; the error screen appears only on a refresh
     * or when the store is empty.
     */
    fun showEncountersLoadFailed(isRefresh: Boolean) {
        debug("error: encounters load failed, isRefresh=$isRefresh")
        if (isRefresh || cardsStore.isEmpty()) {
            viewStateProxy.setError()
        }
    }

    /**
     * An empty list while the error screen shows is ignored, so the error stays. An empty list in
     * the Data state shows the NO_RESULTS card. The injector republishes in every other case.
     */
    private fun showEncounters(encounters: List<EncounterPhoto>) {
        if (encounters.isEmpty() && viewState.value is EncounterViewState.Error) {
            return
        }

        cardsStore.update(encounters)
        if (encounters.isEmpty() && viewState.value is EncounterViewState.Data) {
            cardsInjector.updateCardErrorType(CardErrorType.NO_RESULTS)
        }
        cardsInjector.notifyChanged()
    }

    /**
     * Maps a result type to a card error type and republishes. DAILY_VIP_LIMIT also sends Stop
     * when redirectIfLimit is set. Vote results call this without params, so a vote never sends
     * Stop. The other types are only logged.
     */
    fun processResultError(result: EncountersRepository.ResultType, loadParams: LoadParams? = null) {
        when (result) {
            EncountersRepository.ResultType.ERROR_EMPTY_RESULTS -> {
                cardsInjector.updateCardErrorType(CardErrorType.NO_RESULTS)
                cardsInjector.notifyChanged()
            }
            EncountersRepository.ResultType.COMMON_ERROR -> debug("error: common error")
            EncountersRepository.ResultType.ERROR_EXCEED_BY_NON_VIP -> {
                cardsInjector.updateCardErrorType(CardErrorType.DAILY_NO_VIP_LIMIT)
                cardsInjector.notifyChanged()
            }
            EncountersRepository.ResultType.ERROR_LIMIT_REACHED -> {
                cardsInjector.updateCardErrorType(CardErrorType.DAILY_VIP_LIMIT)
                cardsInjector.notifyChanged()
                if (loadParams != null && loadParams.redirectIfLimit) {
                    viewModelScope.launch { sendSideEffect(EncounterEffect.Stop) }
                }
            }
            EncountersRepository.ResultType.ERROR_DOUBLE_VOTE -> debug("error: double vote detected")
            EncountersRepository.ResultType.ERROR_PHOTO_NOT_FOUND -> debug("error: photo not found")
            EncountersRepository.ResultType.ERROR_PHOTO -> debug("error: incorrect photo")
            EncountersRepository.ResultType.ERROR_ADVANCED_FILTERS_RESTRICTED -> debug("error: advanced filters restricted")
            else -> Unit
        }
    }

    /**
     * A match is shown only for SUCCESS with a vote that has a votingMatch. The load-more check
     * runs for every outcome with the repository's unvoted count.
     */
    private suspend fun processVoteResult(result: EncountersRepository.VoteOutcome) {
        debug("processVoteResult result=$result")
        when (result.type) {
            EncountersRepository.ResultType.SUCCESS -> {
                val vote = result.vote
                if (vote != null) {
                    val votingMatch = vote.votingMatch
                    if (votingMatch != null) {
                        processMatch(votingMatch, vote.photoOwnerId)
                    }
                }
            }

            else -> processResultError(result.type)
        }
        checkNeedLoadMore(result.unvotedLeft)
    }

    /**
     * Records the owner for onMatchChatClick. The match animation is reset to progress 0 only
     * after the Match effect has been delivered, and only while the state is Data.
     */
    private suspend fun processMatch(match: VotingMatch, photoOwnerId: Long) {
        val initiatorPhotoUrl = match.initiatorPhotoUrls.photo
        val matcherPhotoUrl = match.matcherPhotoUrls.photo
        matchPhotoOwnerId = photoOwnerId
        sendSideEffect(EncounterEffect.Match(initiatorPhotoUrl, matcherPhotoUrl, pickMatchTitle()))
        val animation = viewState.value.asData()?.matchAnimatable ?: return
        animation.snapTo(progress = 0f)
    }

    /**
     * For example, with 7 or 3 left it returns, with exactly 6 left it loads more while cards
     * stay, and with 0 or fewer it shows Loading first and then loads.
     */
    private fun checkNeedLoadMore(cardsRemaining: Int) {
        debug("checkNeedLoadMore cardsRemaining=$cardsRemaining")
        if (cardsRemaining != 6 && cardsRemaining > 0) return
        if (cardsRemaining <= 0) {
            viewStateProxy.setLoading()
        }
        loadMore()
    }

    /**
     * With known preferences this goes through loadEncounters with no params, which becomes a
     * load-more because the preferences are unchanged. Without them a full refreshEncounters runs.
     */
    private fun loadMore() {
        debug("loadMore")
        val preferences = lastPreferences
        if (preferences != null) {
            loadEncounters(preferences)
        } else {
            refreshEncounters()
        }
    }

    /**
     * The counter is incremented before mod 5. Values 1 to 4 give the title for the account's
     * gender, and each fifth match (5, 10, …) gets one of three random titles. For example,
     * matches 1–4 are gendered and match 5 is random.
     */
    fun pickMatchTitle(): Int {
        matchTitleCounter++
        return when (matchTitleCounter.mod(5)) {
            in 1 until 5 -> {
                if (accountGateway.getGender().isMale()) {
                    R.string.encounters_match_title_male
                } else {
                    R.string.encounters_match_title_female
                }
            }

            else -> {
                arrayOf(
                    R.string.encounters_match_title_random_1,
                    R.string.encounters_match_title_random_2,
                    R.string.encounters_match_title_random_3,
                )[Random.nextInt(0, 3)]
            }
        }
    }

    /**
     * Injector count, ad availability and prefetch update at once, before the vote request
     * finishes. The vote result is processed when it arrives, and the two notice checks follow the
     * like.
     */
    fun like(photoId: Long) {
        cardsInjector.onLike()
        updateAdsAvailability()
        prefetchPhotos()
        viewModelScope.launch {
            val result = encountersRepository.likePhoto(photoId)
            processVoteResult(result)
        }
        showOnlyFromVerifiedNoticeIfNeed()
        checkNotificationsSettings()
    }

    /**
     * Same as like but without the notice checks.
     */
    fun dislike(photoId: Long) {
        cardsInjector.onDislike()
        updateAdsAvailability()
        prefetchPhotos()
        viewModelScope.launch {
            val result = encountersRepository.dislikePhoto(photoId)
            processVoteResult(result)
        }
    }

    /**
     * Votes through fakeVote by user id and loads more only when no unvoted photos are left; there
     * is no loading state and no check at 6 as in checkNeedLoadMore.
     */
    private fun setPhotoAsVoted(userId: Long) {
        viewModelScope.launch {
            val result = encountersRepository.fakeVote(userId)
            if (result.unvotedLeft <= 0) {
                loadMore()
            }
        }
    }

    /**
     * Runs only while the last event push setting is "off" and the notice time is 0 or more than
     * 3,600,000 ms old. For example, a time 1,000,000 ms ago does nothing. The time is stored
     * before the fetch, so further likes within that window skip it, and the fetch callback stores
     * it again.
     */
    fun checkNotificationsSettings() {
        val pushSetting = sessionSettingsGateway.lastEventNotificationsSetting
        val isExpired = Calendar.getInstance().time.time - sessionSettingsGateway.getLikePushNoticeTime() > 3600000L
        val isOff = pushSetting == "off"
        if ((sessionSettingsGateway.getLikePushNoticeTime() == 0L || isExpired) && isOff) {
            sessionSettingsGateway.setLikePushNoticeTime(System.currentTimeMillis())
            val id = NoticeId.NEED_TO_ENABLE_LIKE_PUSH_NOTIFICATIONS.id
            if (id != null) {
                noticeRepository.fetchNoticeIfNoTimeout(id, null) {
                    sessionSettingsGateway.setLikePushNoticeTime(System.currentTimeMillis())
                }
            }
        }
    }

    fun showOnlyFromVerifiedNoticeIfNeed() {
        // Once the verified-notice flag is set, no settings are requested again.
        if (sessionSettingsGateway.isVerifiedNoticeShown()) {
            return
        }
        // The notice is fetched only when settings arrive and messages are not limited to
        // photo-verified users; the shown flag is set only in the fetch callback, and errors are
        // ignored.
        settingsController.getMessengerFilterSettings(object : ObjectCallback<IMessengerFilterSettings> {
            override fun onObjectReceived(data: IMessengerFilterSettings?) {
                if (data != null && !data.isOnlyFromVerifiedByPhoto) {
                    val id = NoticeId.MESSAGES_ONLY_FROM_VERIFIED_BY_PHOTO_ANNOUNCEMENT.id
                    if (id != null) {
                        noticeRepository.fetchNoticeIfNoTimeout(id, null) {
                            sessionSettingsGateway.setVerifiedNoticeShown(true)
                        }
                    }
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {}
        })
    }

    /**
     * The injector's ad source changes only when the availability check succeeds with a result.
     */
    fun updateAdsSource() {
        viewModelScope.launch {
            advertisingInteractor.checkAvailabilityAndLoadAds(PlacementType.ENCOUNTERS)
                .getOrNull()
                ?.also {
                    cardsInjector.setAdSource(it.adsSource)
                }
        }
    }

    /**
     * Feature photos are turned on in the injector only when the repository reports none.
     */
    fun updateFeaturePhotos() {
        viewModelScope.launch {
            val injector = cardsInjector
            injector.setFeaturePhotosEnabled(!encountersRepository.hasFeaturePhotos())
        }
    }

    fun applyGeoBlock(geoBlock: GeoRestrictionsCheckInteractor.Resolution) {
        // The injector gets every resolution, including NO_RESTRICTIONS and UNKNOWN.
        cardsInjector.setGeoBlock(geoBlock)
        // Geo reload stays blocked only while a restriction the user can act on is found.
        geoReload.onRestrictionChanged(
            geoBlock != GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS &&
                geoBlock != GeoRestrictionsCheckInteractor.Resolution.UNKNOWN
        )
    }

    fun subscribeAccountUpdates() {
        accountGateway.addAccountChangeListener(accountListener)
    }

    /**
     * Collected for the whole lifetime of viewModelScope.
     */
    fun observeDeviceLocationState() {
        DeviceLocationStateListener.observeLocationState(application)
            .onEach { isEnabled ->
                checkGeoSettings()
                // Geo settings are rechecked on any change. A reload is asked for only when
                // location turns on: the trigger reloads on the recheck once it is pending.
                if (isEnabled) {
                    geoReload.updateReloadState()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Ads count as available whenever the store is not empty; the flag changes only in the Data
     * state.
     */
    private fun updateAdsAvailability() {
        viewStateProxy.setAdsAvailable(hasCards)
    }

    /**
     * The repository cache is normalized before the base cleanup, and the account listener is
     * removed last.
     */
    override fun onCleared() {
        encountersRepository.normalizeCache()
        super.onCleared()
        accountGateway.unregisterListener(accountListener)
    }

    val hasCards: Boolean
        get() = cardsStore.count() > 0

    /**
     * Keeps the screen state (Loading, Error or Data) apart from the loading status, so the status
     * can change without rebuilding the state. The combined flow copies the status into Data and
     * passes Loading and Error unchanged. It is started eagerly in viewModelScope with Loading as
     * its first value.
     */
    private inner class ViewStateProxy {
        private val cardsState = MutableStateFlow<EncounterViewState>(EncounterViewState.Loading)
        private val loadingStatusState = MutableStateFlow(LoadingStatus.REFRESHING)

        private val stateFlow: StateFlow<EncounterViewState> = combine(cardsState, loadingStatusState) { state, status ->
            state.asData()?.copy(loadingStatus = status) ?: state
        }.stateIn(viewModelScope, SharingStarted.Eagerly, EncounterViewState.Loading)

        val state: StateFlow<EncounterViewState>
            get() = stateFlow

        private suspend fun setIndex(newIndex: Int) {
            debug("Set index to $newIndex")
            // Moves the shared card stack to the index without animation steps of its own.
            cardStackState.snapTo(newIndex, true)
        }

        /**
         * The write runs in a new coroutine instead of in place, unlike updateActions and
         * setAdsAvailable, which write immediately.
         */
        fun setError() {
            debug("Error state")
            viewModelScope.launch {
                cardsState.value = EncounterViewState.Error
            }
        }

        /**
         * Also written in a new coroutine. refreshAll and the refreshEncounters it starts each
         * call it, so Loading can be set twice for one refresh.
         */
        fun setLoading() {
            debug("Loading state")
            viewModelScope.launch {
                cardsState.value = EncounterViewState.Loading
            }
        }

        fun setLoadingStatus(status: LoadingStatus) {
            loadingStatusState.update { status }
        }

        /**
         * A Data state keeps its other fields and gets the new cards; Loading or Error becomes a
         * fresh Data with only these cards.
         */
        fun updateCards(cards: List<CardItem>) {
            debug("Update cards: $cards")
            viewModelScope.launch {
                cardsState.update { state ->
                    state.asData()?.copy(cards = cards) ?: EncounterViewState.Data(cards = cards)
                }
            }
        }

        fun updateActions(actions: List<ProfileContactActionVo>) {
            cardsState.update { prev ->
                prev.asData()?.copy(moreActions = actions) ?: prev
            }
        }

        fun setAdsAvailable(isAvailable: Boolean) {
            cardsState.update { prev ->
                prev.asData()?.copy(isAdsAvailable = isAvailable) ?: prev
            }
        }
    }

    /**
     * redirectIfLimit lets the VIP daily limit send Stop; forceRefresh makes getEncounters clear
     * cards and show REFRESHING even with unchanged preferences.
     */
    data class LoadParams(
        val redirectIfLimit: Boolean = false,
        val forceRefresh: Boolean = false
    )

    companion object
}
