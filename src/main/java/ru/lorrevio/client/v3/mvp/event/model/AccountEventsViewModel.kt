/*
 * Drives an account events screen: it merges the list interactor's items, metadata, paging flag
 * and VIP permissions into one ScreenState, and turns screen actions into one-off navigation
 * events. The init block selects the ALL group, starts three flow collectors, sets a retry action
 * and subscribes to two comet LiveData streams, which onCleared unsubscribes. Screen state lives
 * in a StateFlow written both by the collectors and by the refresh and error paths. hasVip,
 * metadata, canLoadMore and promoTypes are cached by ItemsCollector and read by the action
 * handlers, so before the first combined emission those handlers see false, null or empty values.
 */
package ru.lorrevio.client.v3.mvp.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.ICometHitListLike
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventSummary
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.domain.interactors.networkconnection.NetworkConnectionInteractor
import ru.lorrevio.client.v3.mvp.event.interactor.AccountEventListInteractor
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventLikeState
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.TeaserCardEventsStyle
import ru.lorrevio.client.v3.ui.event.makemoreswipes.MakeMoreSwipesDialogFragment
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.AccountEventsMetadataState as AccountEventsMetadata
import unnamed.AccountEventsActions
import unnamed.AccountEventsRepository
import unnamed.AccountEventsRepository.RefreshResult
import unnamed.AppSettings
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ChannelDataSource
import unnamed.EventsCountPresenter
import unnamed.NoticeRepository
import unnamed.VipStatusProvider
import unnamed.isPromoEnabled
import unnamed.logError
import unnamed.logInfo

class AccountEventsViewModel(
    private val listInteractor: AccountEventListInteractor,
    private val appSettingsGateway: AppSettings,
    private val globalScreenEventInteractor: GlobalScreenEventInteractor,
    private val networkConnectionInteractor: NetworkConnectionInteractor<AccountEventsRepository>,
    private val mapper: EventListMapper,
    private val cometLiveDataProvider: ChannelDataSource,
    private val accountEventGroupsCountersCache: EventsCountPresenter,
    private val vipPermissions: VipStatusProvider,
    private val noticeRepository: NoticeRepository,
) : BaseViewModel(), AccountEventsActions {

    companion object {
        /**
         * hasVip becomes true when the user holds any one of these three permission types, not all
         * of them.
         */
        private val HITLIST_VIP_PERMISSIONS = hashSetOf(
            VipPermissionType.HITLIST_VIEW_PROFILE_VISITORS,
            VipPermissionType.HITLIST_VIEW_WHO_LIKED_PROFILE,
            VipPermissionType.HITLIST_VIEW_WHO_ADDED_PROFILE_TO_FAVORITE
        )
    }

    /**
     * Set once in updateViewState, so the tutorial sheet opens at most once for the life of this
     * view model.
     */
    private var tutorialShown = false
    /**
     * Stays false until the first combined emission; it gates markEventsRead, the VIP branch for
     * invisible profiles and the flag passed to the counters cache.
     */
    private var hasVip = false

    /**
     * Copied from the latest combined emission and read by onEndReached to decide whether paging
     * may start.
     */
    private var canLoadMore = false
    /**
     * Null until the first combined emission; onPromoButtonClick returns early while it is null,
     * and loadPromoTypes compares against it.
     */
    private var metadata: AccountEventsMetadata? = null
    /**
     * Consumed by the first OnResume, which flips it to false without refreshing.
     */
    private var firstLoad: Boolean = true
    private var promoTypes: List<PromoType> = emptyList()

    /**
     * Starts as Loading, so the screen shows a loader before any flow has emitted.
     */
    private val mutableViewState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val viewState: StateFlow<ScreenState> = mutableViewState.asStateFlow()

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped
     * rather than queued.
     */
    private val mutableEvents = MutableSharedFlow<NavigationEvent>()
    val events: SharedFlow<NavigationEvent> = mutableEvents.asSharedFlow()

    /**
     * Shared by the load, paging and refresh coroutines: any failure they throw is logged and
     * switches the screen to Error.
     */
    private val exceptionHandler = LoggingExceptionHandler(this)

    private val itemsCollector = ItemsCollector(this)

    /**
     * Both observers are held in fields so onCleared can remove the exact instances that were
     * registered.
     */
    private val cometAccountEventListener = Observer<ICometAccountEvent> { onAccountEvent(it) }
    private val cometHitListLikeListener = Observer<ICometHitListLike> { onIncomingLike(it.userId) }
    private var accountEventsLiveData: LiveData<ICometAccountEvent>? = null
    private var hitListLiveData: LiveData<ICometHitListLike>? = null

    init {
        // The ALL group is requested before any collector is launched; hasVip is still false at
        // this point, so the counters cache receives false here.
        selectGroup(AccountEventGroup.ALL)

        viewModelScope.launch(exceptionHandler) {
            // combine emits only after each of the four flows has emitted at least once; after
            // that, each new value from any of them re-emits with the latest values of the others.
            combine(
                listInteractor.items,
                listInteractor.metadata,
                listInteractor.canLoadMore,
                vipPermissions.getPermissionsFlow(),
            ) { items, metadata, canLoadMore, vipPermissions ->
                CombinedState(items, metadata, canLoadMore, vipPermissions)
            }.collect(itemsCollector)
        }

        // Runs without the logging handler, so a failure in this collector does not go through the
        // Error path.
        viewModelScope.launch() {
            listInteractor.loadingState
                .collect(LoadingStateCollector(this@AccountEventsViewModel))
        }

        viewModelScope.launch() {
            listInteractor.summary
                .collect(SummaryCollector(this@AccountEventsViewModel))
        }

        globalScreenEventInteractor.setScreenType(GlobalScreenEventInteractor.ScreenType.EVENTS)
        // Lets the connectivity interactor run a full refresh.
        networkConnectionInteractor.retryAction = { refreshFully() }

        appSettingsGateway.setOnboardingScreen(ScreenType.EVENTS)

        // observeForever is not bound to a lifecycle, which is why onCleared must remove both
        // observers.
        accountEventsLiveData = cometLiveDataProvider.observeAccountEvents(ChannelDataProcessAlgorithm.RESTRICT_ALL).also {
            it.observeForever(cometAccountEventListener)
        }
        hitListLiveData = cometLiveDataProvider.observeCometHitList(ChannelDataProcessAlgorithm.RESTRICT_ALL).also {
            it.observeForever(cometHitListLikeListener)
        }
    }

    /**
     * Null summaries are skipped; every non-null one passes its unread and total counters on,
     * which also marks events read for VIP users.
     */
    private class SummaryCollector(private val model: AccountEventsViewModel) : FlowCollector<IAccountEventSummary?> {
        override suspend fun emit(value: IAccountEventSummary?) {
            if (value != null) {
                model.updateEventGroupCounters(
                    unread = value.unread,
                    total = value.total,
                )
            }
        }
    }

    /**
     * Only LOADING and ERROR map to a screen state; any other value emits nothing, leaving the
     * data state to ItemsCollector.
     */
    private class LoadingStateCollector(private val model: AccountEventsViewModel) : FlowCollector<LoadingState> {
        override suspend fun emit(value: LoadingState) {
            val viewState = when (value) {
                LoadingState.LOADING -> ScreenState.Loading
                LoadingState.ERROR -> ScreenState.Error
                else -> null
            }

            if (viewState != null) {
                model.mutableViewState.emit(viewState)
            }
        }
    }

    private class ItemsCollector(private val model: AccountEventsViewModel) : FlowCollector<CombinedState> {
        override suspend fun emit(value: CombinedState) {
            // Destructuring follows the CombinedState constructor order: items, metadata,
            // canLoadMore, vipPermissions.
            val (items, metadata, canLoadMore, vipPermissions) = value
            model.canLoadMore = canLoadMore
            model.hasVip = vipPermissions
                .permissions
                .map { it.type }
                .any { HITLIST_VIP_PERMISSIONS.contains(it) }
            // Must run before the metadata field is overwritten on the next line, because
            // loadPromoTypes compares the new metadata with the cached one; in the other order the
            // cached promo list would always be reused.
            model.promoTypes = model.loadPromoTypes(metadata, model.hasVip)
            model.metadata = metadata
            // Builds from the values just cached, so the emitted state and the fields read by the
            // action handlers agree.
            val viewState = model.mapper.buildState(
                items,
                model.promoTypes,
                metadata,
                canLoadMore,
                model.hasVip,
            )
            model.mutableViewState.emit(viewState)
            // Runs after the state is emitted, so the tutorial check sees the same state the
            // screen received.
            model.updateViewState(viewState, metadata)
        }
    }

    // Promo types are rebuilt only when the promo flag of the metadata changes.
    fun loadPromoTypes(newMetadata: AccountEventsMetadata, hasVip: Boolean): List<PromoType> {
        // On the first call metadata is null, so null never equals the Boolean flag and the list
        // is built. A change in hasVip alone keeps the cached list.
        return if (metadata?.isPromoEnabled == newMetadata.isPromoEnabled) {
            promoTypes
        } else {
            listInteractor.buildPromoTypes(newMetadata.isPromoEnabled, hasVip)
        }
    }

    // The first resume comes right after the initial load, so it does not trigger a refresh.
    private fun handleAccountEventsTutorialToggle() {
        if (firstLoad) {
            firstLoad = false
            return
        }

        refreshSilently()
    }

    /**
     * A comet account event triggers three steps: a silent reload of the list, a counter update in
     * the cache with the current VIP flag, and, for VIP users only, marking events read.
     */
    fun onAccountEvent(event: ICometAccountEvent) {
        refreshSilently()
        accountEventGroupsCountersCache.onCometUpdate(event, hasVip)
        markEventsRead()
    }

    fun updateEventGroupCounters(
        unread: IAccountEventGroupsCounters,
        total: IAccountEventGroupsCounters,
    ) {
        // Runs on every non-null summary, before the counters are handed to the cache.
        markEventsRead()
        accountEventGroupsCountersCache.onSummaryUpdate(unread, total)
    }

    fun onEndReached() {
        val screenStateData = viewState.value.asData()
        // Paging needs canLoadMore and a data state whose user is VIP or NON_VIP_WITH_VOTES; when
        // asData yields null, neither comparison holds and nothing loads.
        if (canLoadMore && (screenStateData?.state == UserState.VIP || screenStateData?.state == UserState.NON_VIP_WITH_VOTES)) {
            viewModelScope.launch(exceptionHandler) {
                listInteractor.loadMore()
            }
        }
    }

    /**
     * Dispatches each screen action to its handler; BuyVipClicked and ViewAllClicked both open the
     * showcase with DIRECT.
     */
    fun onUiEvent(event: ScreenAction) {
        when (event) {
            ScreenAction.BuyVipClicked -> openVip(VipOpeningPlace.DIRECT)
            ScreenAction.EndReached -> onEndReached()
            is ScreenAction.EventClick -> onEventClick(event.item)
            ScreenAction.FeaturePhotoClicked -> openFeaturePhoto()
            ScreenAction.GetUpClicked -> openGetUp()
            ScreenAction.MakeMoreSwipesSheetButtonClicked -> onPromoButtonClick()
            is ScreenAction.LikeButtonClick -> onEventLikeClick(event.item)
            ScreenAction.OnResume -> handleAccountEventsTutorialToggle()
            ScreenAction.OpenEncountersClicked -> openEncounters()
            ScreenAction.RefreshRequested -> refreshFully()
            ScreenAction.TutorialButtonClicked -> openTutorial()
            ScreenAction.ViewAllClicked -> openVip(VipOpeningPlace.DIRECT)
        }
    }

    fun onEventClick(eventItem: FeedItem.Event) {
        when (eventItem.style) {
            TeaserCardEventsStyle.HIDDEN -> {
                // Hidden cards lead to the VIP showcase, with the opening place picked by event
                // type: a hidden LIKE opens it with DIRECT, a VIEW with VISITOR.
                val vipOpeningPlace = when (eventItem.eventType) {
                    EventType.LIKE -> VipOpeningPlace.DIRECT
                    EventType.VIEW -> VipOpeningPlace.VISITOR
                    EventType.FAVORITE -> VipOpeningPlace.FAVOURITE
                }
                openVip(vipOpeningPlace)
            }

            TeaserCardEventsStyle.HIDDEN_PHOTO,
            TeaserCardEventsStyle.OPEN,
            -> openProfile(eventItem.id)

            // VIP users are sent to the search visibility settings for invisible profiles. Others
            // are sent to the showcase as visitors.
            TeaserCardEventsStyle.INVISIBLE_PROFILE -> {
                if (hasVip) {
                    viewModelScope.launch {
                        mutableEvents.emit(NavigationEvent.OpenVisibilitySettings)
                    }
                } else {
                    openVip(VipOpeningPlace.VISITOR)
                }
            }
        }
    }

    /**
     * An already liked event does nothing, a match opens the chat, and only NONE sends a like.
     */
    fun onEventLikeClick(eventItem: FeedItem.Event) {
        when (eventItem.likeState) {
            EventLikeState.LIKED -> Unit
            EventLikeState.NONE -> likePhoto(eventItem)
            EventLikeState.MATCH -> openChat(eventItem.id)
        }
    }

    fun onIncomingLike(userId: Long) {
        // Failures here are discarded, so a failed removal never switches the screen to
        // Error.
        viewModelScope.launch(IncomingLikeExceptionHandler()) {
            // Drops the events of the user the incoming comet like came from.
            listInteractor.removeUserEvents(userId)
        }
    }

    fun likePhoto(item: FeedItem.Event) {
        // Events without a photo cannot be liked, so the click is ignored.
        val photoId = item.photoId ?: return

        // Failures from loadPhotoInfo are discarded by this handler, and RefreshResult.Error is
        // ignored too, so a failed like leaves the screen unchanged.
        viewModelScope.launch(LikeClickExceptionHandler()) {
            when (val result = listInteractor.loadPhotoInfo(photoId)) {
                is RefreshResult.Success -> {
                    // A like that produced a match shows the match toast with the photo URL, which
                    // may be null.
                    if (result.matched) {
                        mutableEvents.emit(NavigationEvent.ShowMatchToast(item.id, item.photoWithCenter?.photoUrl))
                    }
                }

                RefreshResult.Error -> Unit
                is RefreshResult.NonVipLimitReached -> showNoticeWithLimit(
                    noticeId = NoticeId.RATING_VOTING_LIMIT_EXCEEDED,
                    limit = result.limit
                )

                is RefreshResult.VipLimitReached -> showNoticeWithLimit(
                    noticeId = NoticeId.RATING_VOTING_VIP_LIMIT_EXCEEDED,
                    limit = result.limit
                )
            }
        }
    }

    /**
     * Each navigation helper launches a coroutine only because emit on the shared flow is a
     * suspend call.
     */
    fun openProfile(profileId: Long) {
        viewModelScope.launch {
            mutableEvents.emit(NavigationEvent.OpenProfile(profileId))
        }
    }

    fun openChat(userId: Long) {
        viewModelScope.launch {
            mutableEvents.emit(NavigationEvent.OpenChat(userId))
        }
    }

    fun openFeaturePhoto() {
        viewModelScope.launch {
            mutableEvents.emit(NavigationEvent.OpenFeaturePhoto)
        }
    }

    fun openGetUp() {
        viewModelScope.launch {
            mutableEvents.emit(NavigationEvent.OpenGetUp)
        }
    }

    fun openEncounters() {
        viewModelScope.launch {
            mutableEvents.emit(NavigationEvent.OpenEncounters)
        }
    }

    fun openTutorial() {
        viewModelScope.launch {
            mutableEvents.emit(NavigationEvent.OpenTutorialBottomSheet)
        }
    }

    fun openVip(vipOpeningPlace: VipOpeningPlace) {
        viewModelScope.launch {
            mutableEvents.emit(NavigationEvent.OpenVipShowcase(vipOpeningPlace))
        }
    }

    fun onPromoButtonClick() {
        // Before the first combined emission there is no metadata, so the click does nothing.
        val metadata: AccountEventsMetadata = metadata ?: return
        val screenType =
            if (metadata.numberOfVotesMade >= metadata.numberOfVotesTarget) {
                MakeMoreSwipesDialogFragment.ScreenType.SwipesTargetMet(
                    metadata.limitRenewalTimeReceivedInMs + metadata.limitRenewalInSeconds * 1000L
                )
            } else {
                MakeMoreSwipesDialogFragment.ScreenType.MoreSwipesNeeded(metadata.numberOfVotesMade, metadata.numberOfVotesTarget)
            }

        viewModelScope.launch {
            mutableEvents.emit(NavigationEvent.OpenMakeMoreSwipesBottomSheet(screenType))
        }
    }

    /** The toolbar action of the events activity: the events are loaded afresh. */
    override fun openEvents() = refreshFully()

    fun refreshFully() {
        // The state is captured before launching, so only a screen already showing data gets the
        // pull-to-refresh indicator. From Loading or Error it refreshes directly.
        val lastStateScreen = viewState.value.asData()
        viewModelScope.launch(exceptionHandler) {
            if (lastStateScreen != null) {
                mutableViewState.emit(lastStateScreen.copy(isRefreshingWithPullToRefresh = true))
                // Gives collectors 100 ms to show the refresh indicator before the full refresh
                // starts.
                delay(100)
            }
            listInteractor.refresh(true)
        }
    }

    /**
     * Reloads without touching the screen state here, so the current list stays visible; any
     * failure still switches to Error through the shared handler.
     */
    fun refreshSilently() {
        viewModelScope.launch(exceptionHandler) {
            listInteractor.refresh(false)
        }
    }

    fun selectGroup(group: AccountEventGroup) {
        viewModelScope.launch {
            // The group reload finishes before the counters cache learns of the new group.
            listInteractor.reloadWithGroup(group)
            accountEventGroupsCountersCache.selectGroup(group, hasVip)
        }
    }

    fun markEventsRead() {
        // Only VIP users get events marked read; for others this does nothing.
        if (hasVip) {
            viewModelScope.launch {
                listInteractor.setEventsRead()
            }
        }
    }

    /**
     * The notice is fetched only when both the notice id and the limit are known; the limit is
     * sent as a string under the key data[limit].
     */
    fun showNoticeWithLimit(noticeId: NoticeId, limit: Int?) {
        val id = noticeId.id
        if (id == null || limit == null) {
            return
        }

        noticeRepository.fetchNoticeIfNoTimeout(
            noticeId = id,
            params = mapOf("data[limit]" to limit.toString())
        )
    }

    fun updateViewState(viewState: ScreenState, metadata: AccountEventsMetadata) {
        // The tutorial opens once, when the state offers its button and the votes made reach the
        // target; e.g. 10 of 10 opens it, 9 of 10 does not.
        if (
            !tutorialShown &&
            viewState.showTutorialButton &&
            metadata.numberOfVotesMade >= metadata.numberOfVotesTarget
        ) {
            tutorialShown = true
            // The interactor cache is cleared before the tutorial sheet is requested.
            listInteractor.clearCache()
            openTutorial()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes both forever-observers and drops the LiveData references, then stops
        // connectivity observation.
        accountEventsLiveData?.removeObserver(cometAccountEventListener)
        accountEventsLiveData = null
        hitListLiveData?.removeObserver(cometHitListLikeListener)
        hitListLiveData = null
        networkConnectionInteractor.stopObserving()
    }

    /**
     * Holds one combined emission of the four flows in the order ItemsCollector destructures it.
     */
    data class CombinedState(
        val items: List<IAccountEvent>,
        val metadata: AccountEventsMetadata,
        val canLoadMore: Boolean,
        val vipPermissions: VipPermissions,
    )

    /**
     * Logs the failure, then emits Error from a new coroutine, since handleException itself is not
     * a suspend function.
     */
    private class LoggingExceptionHandler(
        private val model: AccountEventsViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            model.logInfo("AccountEvents", exception)
            model.viewModelScope.launch {
                model.mutableViewState.emit(ScreenState.Error)
            }
        }
    }

    /**
     * Swallows every failure of the incoming-like removal.
     */
    private class IncomingLikeExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
    }

    /**
     * Swallows every failure of the like request, so a failed like shows nothing.
     */
    private class LikeClickExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
    }
}
