/*
 * Runs a wave category detail screen: after the category is opened once, it loads a header card
 * and feeds observed user search results into a results store that interleaves promo items,
 * publishing everything through one screen state flow. Paging, weak-search expansion, filter
 * changes, pull-to-refresh and geo-triggered reloads all call the users interactor and pass its
 * outcome through applyPageResult. The store's strategy is rebuilt whenever promo data or VIP
 * status changes. The reloading flag lets only one refresh run at a time, and a reload the geo
 * trigger still reports as pending is rerun after the current one finishes.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.search

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.domain.geo.GeoReloadTrigger
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.model.api.ISearchResult
import ru.lorrevio.client.model.coubstat.CoubstatClickhouseType
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.repository_module.search.SearchLoadingState
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.PromoInteractor
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import ru.lorrevio.client.v3.ui.waves.domain.WaveUsersInteractor
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import androidx.lifecycle.viewModelScope
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.WavesUseCase
import unnamed.PromoBannerFactory
import unnamed.AccountGateway
import unnamed.SearchResultMapper
import unnamed.VipStatusProvider
import unnamed.DataResult as ApiResult
import unnamed.toWaveCardUiModel
import unnamed.logVerbose
import unnamed.PromoItem
import unnamed.AdTypeProvider
import unnamed.SearchResultsStore
import unnamed.SearchResultItem
import unnamed.Wave as WaveItem
import unnamed.PromoSearchStrategy
import unnamed.PlainSearchStrategy
import unnamed.WaveUsersState

class WaveDetailViewModel(
    private val usersInteractor: WaveUsersInteractor,
    private val catalogInteractor: WavesUseCase,
    private val promoInteractor: PromoInteractor,
    private val promoFactory: PromoBannerFactory,
    private val accountGateway: AccountGateway,
    private val searchResultMapper: SearchResultMapper,
    private val analyticsController: AnalyticsController,
    private val vipPermissions: VipStatusProvider,
    private val geoReloadTrigger: GeoReloadTrigger,
) : BaseViewModel() {

    /**
     * These callbacks read promoData each time they are called, so the store always sees the
     * latest ad source; with no promo data or ad source the type falls back to UNDEFINED.
     */
    private val promoStrategy = object : SearchResultsStore.PromoCallbacks {
        override fun nextAd(): AdTypeProvider? = promoData?.adSource?.getNextAd()

        override fun createPromo(type: PromoType): PromoItem? = promoFactory.createPromo(type)

        override fun sourceType(): SourceType = promoData?.adSource?.getType() ?: SourceType.UNDEFINED
    }

    private val searchResults = SearchResultsStore<SearchResultItem>(promoStrategy)

    /**
     * Starts from whatever the still-empty store builds, so the first state already has a promo
     * items list.
     */
    private val state: MutableStateFlow<WaveDetailScreenState> = MutableStateFlow<WaveDetailScreenState>(
        WaveDetailScreenState.initial(searchResults.buildItems())
    )
    fun getState(): MutableStateFlow<WaveDetailScreenState> = state

    /**
     * Stays null until openCategory; every loading method returns early while it is null.
     */
    private var category: WaveCategory? = null
    /**
     * Guards paging and weak search so only one of them runs at a time; it is set inside the
     * coroutine, not at the call.
     */
    private var pageLoading: Boolean = false
    private var reloading: Boolean = false

    private var promoData: PromoInteractor.PromoData? = null

    /**
     * Cleared by the first filter change or reloadData, even if no category is open yet.
     */
    private var firstLoad = true
    val isFirstLoad: Boolean get() = firstLoad


    /**
     * Geo reload requests can arrive before a category is set; reloadData then does nothing.
     */
    init {
        geoReloadTrigger.reloadRequests
            .onEach {
                reloadData()
            }
            .launchIn(viewModelScope)
    }

    fun openCategory(category: WaveCategory, initialCard: WaveCardUiModel?) {
        // A second call is ignored, so the flow subscriptions below are never duplicated.
        if (this.category != null) return

        this.category = category
        logSearchEvent(CoubstatClickhouseType.SEARCH_WAVES_WAVE_OPENED)

        // The passed card is shown at once and later replaced if loadWaveHeader finds one.
        if (initialCard != null) {
            state.update { it.copy(wave = initialCard) }
        }

        // Promo data has not arrived yet here, so this normally installs the plain strategy.
        createPromoStrategy()

        loadWaveHeader(category)

        usersInteractor.observeUsers(category.value)
            .onEach { onSearchResults(it) }
            .launchIn(viewModelScope)

        promoInteractor.promoState
            .onEach { data ->
                promoData = data
                // A null emission clears promoData but keeps the current strategy until the next
                // rebuild.
                if (data != null) {
                    createPromoStrategy()
                }
            }
            .launchIn(viewModelScope)

        // distinctUntilChanged means the strategy is rebuilt only when VIP status actually flips.
        vipPermissions.getPermissionsFlow()
            .map { it.hasVip }
            .distinctUntilChanged()
            .onEach { createPromoStrategy(it) }
            .launchIn(viewModelScope)

        // The requested options come back through promoState, which the collector above handles.
        viewModelScope.launch {
            promoInteractor.updatePromoOptions(PlacementType.SEARCH)
        }
    }


    fun loadNextPage() {
        if (pageLoading) return
        val category = category ?: return

        // The offset is the count of results already stored; with 20 stored, the next page is
        // requested from 20.
        val offset = searchResults.results().size

        viewModelScope.launch {
            pageLoading = true
            logVerbose("Start loading next wave page with offset $offset")
            val result = usersInteractor.loadNextPageWaveCategoryUsers(category, offset)
            logVerbose("Finish loading next wave page. Success: ${result.isLoaded}")
            applyPageResult(result)
            pageLoading = false
        }
    }

    // Loads the wave card header for the detail screen; the state stays as it is if nothing was loaded.
    fun loadWaveHeader(category: WaveCategory) {
        viewModelScope.launch {
            // Only the first wave of a successful result is used; an error, null data or an empty
            // list ends the coroutine without touching state.
            val card = when (val result = catalogInteractor.loadWaves(category)) {
                is ApiResult.SuccessResult -> result.data?.firstOrNull()
                    ?.toWaveCardUiModel()
                is ApiResult.ErrorResult -> null
            } ?: return@launch
            state.update { it.copy(wave = card) }
        }
    }

    fun onFiltersApplied() {
        onFiltersChanged()
    }

    fun onFiltersChanged() {
        firstLoad = false
        val category = category ?: return
        // A refresh already in flight drops this call, including its cache clear.
        if (reloading) return
        reloading = true
        geoReloadTrigger.updateReloadState()

        state.update {
            it.copy(
                isRefreshingByPullToRefresh = false,
                canLoadMore = false,
            )
        }

        viewModelScope.launch {
            try {
                logVerbose("Filters changed — clear all wave cache and refresh $category")
                // The cache is cleared before refreshing so cached pages from the old filters
                // cannot mix into the new results.
                usersInteractor.clearCache()
                val result = usersInteractor.refreshWaveCategoryUsers(category)
                logVerbose("Finish refreshing after filter change. Success: ${result.isLoaded}")
                applyPageResult(result)
            } finally {
                reloading = false
                if (geoReloadTrigger.isReloadPending()) {
                    reloadData()
                }
            }
        }
    }

    fun onGeoResolution(resolution: GeoRestrictionsCheckInteractor.Resolution) {
        state.update { it.copy(geoRestrictions = resolution) }
        // Any resolution other than NO_RESTRICTIONS or UNKNOWN counts as restricted.
        geoReloadTrigger.onRestrictionChanged(
            resolution != GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS &&
                resolution != GeoRestrictionsCheckInteractor.Resolution.UNKNOWN
        )
    }

    fun onPullToRefresh() = reload(isPullToRefresh = true)

    private fun onSearchResults(results: List<ISearchResult>) {
        searchResults.setResults(searchResultMapper.map(results))
        refreshUiState()
    }

    fun onShowMoreClick() {
        if (pageLoading) return
        val category = category ?: return

        // The loading indicator is shown and load-more and the finished item are hidden before the
        // request starts.
        state.update {
            it.copy(
                loadingState = SearchLoadingState.LOADING,
                canLoadMore = false,
                showSearchFinishedItem = false,
            )
        }

        viewModelScope.launch {
            pageLoading = true
            logVerbose("Start loading weak wave users for $category")
            val result = usersInteractor.loadWeakWaveCategoryUsers(category)
            logVerbose("Finish loading weak wave users. Success: ${result.isLoaded}")
            applyPageResult(result)
            // The switch to weak search is logged only when the load succeeded.
            if (result.isLoaded) {
                logSearchEvent(CoubstatClickhouseType.SEARCH_WAVES_TO_WEAK_SEARCH_SWITCHED)
            }
            pageLoading = false
        }
    }



    /**
     * Maps the result onto state: isLoaded gives SUCCESS, otherwise ERROR; hasNextPage becomes
     * canLoadMore; isEmpty shows the empty divider; isStrictSearch shows the finished item. The
     * pull-to-refresh spinner is cleared in every case.
     */
    fun applyPageResult(result: WaveUsersState) {
        state.update {
            it.copy(
                loadingState = if (result.isLoaded) SearchLoadingState.SUCCESS else SearchLoadingState.ERROR,
                isRefreshingByPullToRefresh = false,
                canLoadMore = result.hasNextPage,
                showSearchEmptyDivider = result.isEmpty,
                showSearchFinishedItem = result.isStrictSearch,
            )
        }
    }

    fun reloadData() {
        firstLoad = false
        reload(isPullToRefresh = false)
    }

    /**
     * Same flow as onFiltersChanged but without clearing the cache; canLoadMore is switched off
     * until applyPageResult sets it again.
     */
    fun reload(isPullToRefresh: Boolean) {
        val category = category ?: return
        if (reloading) return
        reloading = true
        geoReloadTrigger.updateReloadState()

        state.update {
            it.copy(
                isRefreshingByPullToRefresh = isPullToRefresh,
                canLoadMore = false,
            )
        }

        viewModelScope.launch {
            try {
                logVerbose("Start refreshing wave category users for $category")
                val result = usersInteractor.refreshWaveCategoryUsers(category)
                logVerbose("Finish refreshing wave category users. Success: ${result.isLoaded}")
                applyPageResult(result)
            } finally {
                reloading = false
                if (geoReloadTrigger.isReloadPending()) {
                    reloadData()
                }
            }
        }
    }

    private fun logSearchEvent(coubstatClickhouseType: CoubstatClickhouseType) {
        analyticsController.sendClickhouseEvent(
            eventId = CoubstatEventId.SEARCH_WAVES_EVENTS,
            eventSource = CoubstatFromEvent(
                source = CoubstatEventSource.SEARCH
            ),
            eventType = coubstatClickhouseType
        )
    }



    fun refreshUiState() {
        // This reduces to: the store has results, or items are currently shown. An empty store
        // with nothing on screen is skipped, while an empty store replacing shown items rebuilds
        // so they are cleared. The rebuild also needs the store to report a change.
        if (!searchResults.results().isEmpty() || (searchResults.results().isEmpty() && !state.value.promoItems.itemStates.isEmpty())) {
            if (searchResults.isChanged()) {
                state.update { it.copy(promoItems = searchResults.buildItems()) }
            }
        }
    }

    /**
     * hasVip defaults to the current status, so callers without a flow value still get a correct
     * strategy; the promo strategy is used only when an ad source exists.
     */
    private fun createPromoStrategy(hasVip: Boolean = vipPermissions.isVip()) {
        searchResults.setStrategy(
            if (promoData?.adSource != null) PromoSearchStrategy(hasVip, accountGateway.hasAvatar())
            else PlainSearchStrategy(hasVip, accountGateway.hasAvatar())
        )
        // The items are rebuilt right away so the new strategy's layout shows without waiting for
        // new results.
        refreshUiState()
    }


}
