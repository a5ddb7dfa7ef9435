/*
 * Turns search, geo-restriction, promo and featured-photo data into one SearchUiState flow for the
 * search screen. The init block connects several flows in viewModelScope: geo reload requests,
 * promo state, VIP status and repository search results. It also adds a forever observer on
 * account events, which onCleared removes. Repository results pass through the mapper into
 * PromoCallbackHolder, and its snapshot reaches uiState only when the holder reports a change.
 * Reload and next-page loading use boolean flags so repeated calls return early while a load is
 * running. Each load result sets loading state, paging availability and the geo flag, and may send
 * the search-open analytics event.
 */
package ru.lorrevio.client.v3.ui.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.domain.geo.GeoReloadTrigger
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.ISearchResult
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.receiver.DeviceLocationStateListener
import ru.lorrevio.client.repository_module.search.SearchLoadingState
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.PromoInteractor
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import unnamed.AccountGateway
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ChannelDataSource
import unnamed.DefaultPromoState
import unnamed.LoadedPromoState
import unnamed.OnboardingGoalController
import unnamed.PromoBannerFactory
import unnamed.PromoCallbackHolder
import unnamed.PromoItem
import unnamed.PromoItemWithType
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SearchRepository
import unnamed.SearchResultMapper
import unnamed.SearchUiState
import unnamed.SingleLiveEvent
import unnamed.StringResultCallback
import unnamed.VipStatusProvider
import unnamed.WavesUseCase
import unnamed.logVerbose

class SearchViewModel(
    private val application: Application,
    private val analyticsController: AnalyticsController,
    private val accountGateway: AccountGateway,
    private val promoFactory: PromoBannerFactory,
    private val searchRepository: SearchRepository,
    private val registrationRepository: OnboardingGoalController,
    private val promoInteractor: PromoInteractor,
    private val geoRestrictionsChecker: GeoRestrictionsCheckInteractor,
    private val cometLiveDataProvider: ChannelDataSource,
    private val searchResultMapper: SearchResultMapper,
    private val vipPermissions: VipStatusProvider,
    private val geoReload: GeoReloadTrigger,
    private val wavesInteractor: WavesUseCase
) : BaseViewModel() {

    /**
     * Set only in the analytics success callback and cleared by restartSearch, so the open event
     * is sent once per search session after a successful delivery.
     */
    private var openEventSent: Boolean = false
    /**
     * Remembers whether the last applied notice was blocking, until consumePendingNotice reads and
     * clears it.
     */
    private var pendingNotice = false
    /**
     * Location dependence reported by the latest load result; it picks SEARCH_GEO or SEARCH_ACTIVE
     * for the open event.
     */
    private var geoSearch = false
    /**
     * True until startInitialLoad runs for the first time.
     */
    private var initialLoad = true
    private var loadingNextPage = false
    private var reloading = false
    /**
     * Latest value from promoState, read lazily by promoCallback and by createPromoStrategy.
     */
    private var currentPromo: PromoInteractor.PromoData? = null

    /**
     * Any account event re-fetches featured photos. It is kept as a field so onCleared can remove
     * this same instance.
     */
    private val accountEventListener = Observer<ICometAccountEvent> { event ->
        loadFeaturedPhotos()
    }
    private val registrationState = registrationRepository.completionEvent
    private val eventFlow = MutableSharedFlow<Any>()
    private val eventState: SharedFlow<Any> = eventFlow.asSharedFlow()

    /**
     * Lets resultsList ask for the current ad source on demand. With no promo data, sourceType
     * falls back to UNDEFINED and nextAd to null.
     */
    private val promoCallback: PromoCallbackHolder.PromoCallback = object : PromoCallbackHolder.PromoCallback {
        override fun sourceType(): SourceType {
            return currentPromo?.adSource?.type ?: SourceType.UNDEFINED
        }

        override fun nextAd(): PromoItem? {
            return currentPromo?.adSource?.nextAd
        }

        override fun createPromo(type: PromoType): PromoItemWithType {
            // The unchecked cast throws ClassCastException if the factory returns an item that is
            // not a PromoItemWithType.
            return promoFactory.createPromo(type) as PromoItemWithType
        }
    }

    private val resultsList = PromoCallbackHolder(promoCallback)
    /**
     * Starts with an UNKNOWN geo resolution and the LOADING state, so the screen shows progress
     * until the first geo check and load finish.
     */
    private val uiState = MutableStateFlow(
        SearchUiState(
            GeoRestrictionsCheckInteractor.Resolution.UNKNOWN,
            resultsList.snapshot(),
            SearchLoadingState.LOADING,
            false,
            false,
            wavesInteractor.isSearchAvailable()
        )
    )

    private var accountEventLiveData: LiveData<ICometAccountEvent>? = null

    /**
     * The promo strategy is first built with currentPromo still null, which gives
     * DefaultPromoState. It is rebuilt when promo data or a VIP change arrives.
     */
    init {
        checkGeoSettings()
        observeDeviceLocationState()

        geoReload.reloadRequests
            .onEach {
                startInitialLoad()
            }
            .launchIn(viewModelScope)

        promoInteractor.promoState
            .onEach {
                currentPromo = it

                // A null promo emission clears currentPromo but does not rebuild the strategy, so
                // the previous promo state stays in resultsList.
                if (it != null) {
                    createPromoStrategy()
                }
            }
            .launchIn(viewModelScope)

        createPromoStrategy()

        // distinctUntilChanged rebuilds the strategy only when the VIP flag actually flips, not on
        // every permissions emission.
        vipPermissions.getPermissionsFlow()
            .map { it.hasVip }
            .distinctUntilChanged()
            .onEach { createPromoStrategy(it) }
            .launchIn(viewModelScope)

        searchRepository.getSearch()
            .onEach { submitSearchResults(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            promoInteractor.updatePromoOptions(PlacementType.SEARCH)
        }

        loadFeaturedPhotos()

        // observeForever is not tied to any lifecycle, so the observer must be removed in
        // onCleared or it outlives the ViewModel.
        val accountEvents = cometLiveDataProvider.observeAccountEvents(ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm.RESTRICT_ALL)
        accountEvents.observeForever(accountEventListener)
        accountEventLiveData = accountEvents
    }

    override fun onCleared() {
        super.onCleared()
        accountEventLiveData?.removeObserver(accountEventListener)
        accountEventLiveData = null
    }

    /**
     * Returns the mutable flow itself, so callers can write to it as well as collect it.
     */
    fun getUiState(): MutableStateFlow<SearchUiState> {
        return uiState
    }

    /**
     * Clears only the notice and leaves every other field unchanged.
     */
    fun resetUiState() {
        uiState.update {
            it.copy(notice = null)
        }
    }

    /**
     * The offset is the number of items the holder already has: with 20 items, the next page is
     * requested at offset 20.
     */
    fun loadNextPage() {
        if (loadingNextPage) {
            return
        }
        val nextPageOffset = resultsList.items().size

        viewModelScope.launch {
            loadingNextPage = true
            logVerbose("Start loading next search page with offset $nextPageOffset")
            val result = searchRepository.loadSearchPage(nextPageOffset)
            logVerbose("Finish loading next search page. Status: $result")
            applyLoadResult(result)
            loadingNextPage = false
        }
    }

    /**
     * Clearing openEventSent lets the next successful load send the open event again.
     */
    fun restartSearch() {
        openEventSent = false
        startInitialLoad()
    }

    /**
     * Only whether the notice is blocking is remembered; the notice shown in the UI state is
     * cleared.
     */
    fun applyNotice(notice: NoticeFormInfo) {
        pendingNotice = notice.isBlocking
        resetUiState()
    }

    fun updateNoticeInfo(notice: NoticeFormInfo) {
        uiState.update {
            it.copy(notice = notice)
        }
    }

    fun applyGeoResolution(resolution: GeoRestrictionsCheckInteractor.Resolution) {
        applyGeoRestriction(resolution)
    }

    fun onPullToRefresh() {
        reload(true)
    }

    /**
     * Sums impressions over active photos only. For example, active photos at 3/10 and 5/20 give
     * reached 8 and total 30. If the result or its photo list is null, uiState is not touched; an
     * empty list sets both counts to 0.
     */
    fun loadFeaturedPhotos() {
        viewModelScope.launch {
            val result = searchRepository.getFeaturedPhotos()
            val newPhotos = result?.photos?.filter { it.isActive }
            var reached = 0
            var total = 0

            newPhotos?.forEach { reached += it.impressionsDone }
            newPhotos?.forEach { total += it.impressionsTotal }

            if (newPhotos != null) {
                uiState.update {
                    it.copy(
                        impressionsReached = reached,
                        impressionsTotal = total
                    )
                }
            }
        }
    }

    fun recheckGeoSettings() {
        checkGeoSettings()
    }

    fun submitSearchResults(searchResults: List<ISearchResult>) {
        updateSearchResults(searchResults)
    }

    /**
     * A null canLoadMore counts as false, which turns paging off. A null
     * isLocationDependedResponse keeps the previous geoSearch value.
     */
    fun applyLoadResult(data: SearchRepository.SearchData) {
        uiState.update {
            it.copy(
                loadingState = data.state,
                pullToRefresh = false,
                canLoadMore = data.canLoadMore == true
            )
        }

        data.isLocationDependedResponse?.let {
            geoSearch = it
        }

        // Only a SUCCESS state may send the open event, whether it came from a reload or from a
        // next page.
        if (data.state == SearchLoadingState.SUCCESS) {
            sendSearchOpenEvent()
        }
    }

    /**
     * Every change in location state triggers a new restriction check; only a change to enabled
     * also emits to locationEnabledEvents.
     */
    private fun observeDeviceLocationState() {
        DeviceLocationStateListener.observeLocationState(application)
            .onEach { hasLocation ->
                checkGeoSettings()

                if (hasLocation) {
                    geoRestrictionsChecker.locationEnabledEvents.emit(Unit)
                }
            }.launchIn(viewModelScope)
    }


    /**
     * The trigger is told a restriction exists for any resolution other than NO_RESTRICTIONS and
     * UNKNOWN. An unknown result therefore does not count as restricted.
     */
    fun applyGeoRestriction(current: GeoRestrictionsCheckInteractor.Resolution) {
        logVerbose(current.toString())

        uiState.update {
            it.copy(
                geoCheckResult = current
            )
        }

        geoReload.onRestrictionChanged(
            current != GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS &&
                current != GeoRestrictionsCheckInteractor.Resolution.UNKNOWN
        )
    }

    /**
     * Clears initialLoad before reloading, so isInitialLoad reports false once any full load has
     * begun.
     */
    fun startInitialLoad() {
        initialLoad = false
        reload(isPullToRefresh = false)
    }

    /**
     * Calls made while a reload is running return early. The finally block later checks
     * isReloadPending and starts another load if one is pending.
     */
    fun reload(isPullToRefresh: Boolean) {
        if (reloading) {
            return
        }

        reloading = true

        geoReload.updateReloadState()
        resetPromoState()
        uiState.update {
            // Pull-to-refresh keeps the current loadingState so existing results stay visible
            // under the spinner; otherwise the state goes to LOADING. canLoadMore is set to false
            // so paging cannot start during the reload.
            it.copy(
                loadingState = if (isPullToRefresh) it.loadingState else SearchLoadingState.LOADING,
                pullToRefresh = isPullToRefresh,
                canLoadMore = false,
            )
        }

        viewModelScope.launch {
            try {
                logVerbose("Start refreshing search result")
                val result = searchRepository.getSearchData()
                logVerbose("Finish refreshing search result. Status: $result")
                applyLoadResult(result)
            } finally {
                // Runs even if getSearchData throws, so the guard is always released. A reload
                // request still pending from the trigger then starts a new load.
                reloading = false
                if (geoReload.isReloadPending()) {
                    startInitialLoad()
                }

            }
        }
    }

    /**
     * Replaces the holder's contents with the mapped items. Visibility is then re-evaluated, so a
     * new snapshot is published only if the holder changed.
     */
    private fun updateSearchResults(searchResults: List<ISearchResult>) {
        resultsList.replaceItems(searchResultMapper.map(searchResults))

        updateResultsVisibility()
    }

    /**
     * A present ad source gives LoadedPromoState, otherwise DefaultPromoState. Both get the VIP
     * flag and whether the account has an avatar.
     */
    fun createPromoStrategy(hasVip: Boolean = vipPermissions.isVip()) {
        currentPromo?.adSource?.also {
            resultsList.updateState(LoadedPromoState(hasVip, accountGateway.hasAvatar()))
        } ?: resultsList.updateState(DefaultPromoState(hasVip, accountGateway.hasAvatar()))

        updateResultsVisibility()
    }

    /**
     * Returns the launched Job. The result is applied through applyGeoRestriction, which also
     * informs the reload trigger.
     */
    fun checkGeoSettings() = viewModelScope.launch {
        val geoCheckResult = geoRestrictionsChecker.checkCurrentRestrictions()

        applyGeoRestriction(geoCheckResult)
    }

    /**
     * Read-and-clear: a second call returns false until applyNotice records another blocking
     * notice.
     */
    fun consumePendingNotice(): Boolean {
        val result = pendingNotice
        pendingNotice = false
        return result
    }

    fun isInitialLoad(): Boolean = initialLoad

    fun getRegistrationState(): SingleLiveEvent<Unit> = registrationState

    /**
     * openEventSent is set only in onSuccess, so a failed send leaves it false and the next
     * successful load tries again.
     */
    fun sendSearchOpenEvent() {
        if (openEventSent) return

        val from = CoubstatEventSource.SEARCH
        val type = if (geoSearch) CoubstatEventType.SEARCH_GEO else CoubstatEventType.SEARCH_ACTIVE
        analyticsController.sendTypedEvent(
            CoubstatEventId.SEARCH_SHOW,
            CoubstatFromEvent(from),
            type,
            object : StringResultCallback {
                override fun onSuccess(successMessage: String) {
                    logVerbose("Search open event sent, from = ${from.name}, searchEventType = ${type.name}")
                    openEventSent = true
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {}
            }
        )
    }

    fun resetPromoState() {
    }

    fun updateResultsVisibility() {
        // Returns early when both the holder and the published results are empty, so nothing is
        // written. Otherwise a new snapshot is published only when the holder reports a change.
        if (resultsList.items().isEmpty() && resultsList.items()
                .isEmpty() && uiState.value.results.getItems().isEmpty()
        ) {
            return
        }

        if (resultsList.hasChanged) {
            uiState.update {
                it.copy(
                    results = resultsList.snapshot()
                )
            }
        }
    }
}
