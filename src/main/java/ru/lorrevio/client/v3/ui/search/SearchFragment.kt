/*
 * Shows the search screen as a Compose view that draws the search view model's state and sends its
 * callbacks to navigation, promo clicks, notices and geo-restriction handling. On creation it sets
 * up the geo-restrictions view model, subscribes to notices and registers result listeners that
 * refresh or restart the search. On start it restarts the search if an initial load, an
 * invalidated repository or a pending notice asks for it. Once the view exists, and while it is
 * started, geo resolution states go to the search view model and settings requests are launched as
 * intent senders whose results return to the geo-restrictions view model.
 */
package ru.lorrevio.client.v3.ui.search

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterFragment
import ru.lorrevio.client.v3.ui.geo.restrictions.GeoRestrictionsViewModel
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity
import ru.lorrevio.client.v3.ui.waves.presentation.WavesFragment

import unnamed.AppScopes
import unnamed.DeepLinkActionDelegate
import unnamed.InsetsApplier
import unnamed.NativeAdsProvider
import unnamed.PromoClickDelegate
import unnamed.RequestKeys
import unnamed.RouteWrapper
import unnamed.Scopes
import unnamed.SearchListItem
import unnamed.SearchRepository
import unnamed.SearchScreen
import unnamed.SessionSettingsGateway
import unnamed.TrackableFragment
import unnamed.UrlInteractor
import unnamed.composeView
import unnamed.listenActivityResult
import unnamed.listenFragmentResult
import unnamed.logVerbose

class SearchFragment : TrackableFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appScopes: AppScopes

    @Inject
    lateinit var nativeAdsProvider: NativeAdsProvider

    @Inject
    lateinit var settings: SessionSettingsGateway

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var promoClickDelegate: PromoClickDelegate

    @Inject
    lateinit var actionHandler: DeepLinkActionDelegate

    @Inject
    lateinit var urlInteractor: UrlInteractor

    override var bottomMenuEnabled = false

    private val searchActionId: ActionId = ActionId.OPEN_SEARCH
    private val searchScreen: ActiveScreenProvider.Screen = ActiveScreenProvider.Screen.SEARCH
    /**
     * Created once when the fragment is built and returned on every read of insetsHandler.
     */
    private val screenTracker: InsetsApplier = Scopes.create()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; every result is passed to the geo-restrictions view
     * model.
     */
    private val intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        geoRestrictionsViewModel.onActivityResult(it)
    }

    /**
     * Both view models are created lazily on first access, so neither is extracted before
     * onCreate.
     */
    private val searchViewModel by lazy { extractViewModel(SearchViewModel::class.java, true) }
    private val geoRestrictionsViewModel by lazy { extractViewModel(GeoRestrictionsViewModel::class.java, false) }

    companion object {

        fun newInstance() = SearchFragment()
    }

    /**
     * Wraps the bottom menu's search route and maps it to the fixed NavigationUri.Search.
     */
    class BottomMenuRoute : RouteWrapper(BottomMenuFragment.BottomMenuScreen.searchRoute()) {
        override fun toNavigationUri(): NavigationUri.Search = NavigationUri.Search
    }

    override val actionId: ActionId get() = searchActionId

    override var screen: ActiveScreenProvider.Screen? = searchScreen

    override val insetsHandler: InsetsApplier get() = screenTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return composeView {
            // collectAsState recomposes SearchScreen each time the view model's UI state emits a
            // new value.
            val state by searchViewModel.getUiState().collectAsState()
            // Each callback only forwards to the view model, navigator or a delegate; retry
            // reloads with isPullToRefresh false, while refresh goes through onPullToRefresh.
            SearchScreen(
                state = state,
                onRetryClick = { searchViewModel.reload(isPullToRefresh = false) },
                onRefreshClick = { searchViewModel.onPullToRefresh() },
                onLoadMore = { searchViewModel.loadNextPage() },
                onAuthorClick = { openPlace(it) },
                onWaveClick = { promoClickDelegate.onPromoClicked(it) },
                onRetryGeoRestrictionsClick = geoRestrictionsViewModel::startResolving,
                onFilterClick = { openFilters() },
                onTabSelect = { onTabSelected(it) },
                fragment = this,
                urlInteractor = urlInteractor,
                actionExecutorFactory = noticeActionExecutorFactory,
                onNoticeClick = { searchViewModel.applyNotice(it) },
            )
        }
    }

    private fun openPlace(uiState: SearchListItem) {
        // The item's raw place code is turned into a PlaceCode before it is passed on, and the
        // last argument is always null.
        navigator.openProfile(this, uiState.anketaId, PlaceCode.fromRawValue(uiState.placeCode.placeCode), null)
    }

    private fun openFilters() {
        // navigationHostRouter is nullable; when it is null the call is skipped and nothing opens.
        navigationHostRouter?.navigateTo(SearchFilterFragment.SearchFilterScreen())
    }

    private fun onTabSelected(tab: SearchTab) {
        // Only WAVES starts navigation; picking any other tab does nothing in this fragment.
        when(tab) {
            SearchTab.WAVES -> {
                navigationHostRouter?.navigateTo(WavesFragment.WavesNavigationEntry())
            }
            else -> {}
        }
    }

    /**
     * Clears the list before the initial load starts, so old results are not shown while new ones
     * load.
     */
    fun refreshSearch() {
        searchViewModel.submitSearchResults(emptyList())
        searchViewModel.startInitialLoad()
    }

    /** Жизненный цикл */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view binds, since bindViewModel collects this view model's flows.
        geoRestrictionsViewModel.initialize(this, CoubstatEventSource.SEARCH, this)
        noticeAdapter.subscribeNotice(inlineNoticeProvider, noticeActionExecutorFactory) { searchViewModel.applyNotice(it) }
        promoClickDelegate.open(this, CoubstatEventSource.SEARCH)

        // A change to the search settings runs a full refresh, clearing results, not only a
        // restart.
        listenFragmentResult(RequestKeys.searchSettingsChangedKey(), this) { _, _ ->
            logVerbose("On search settings changed")
            refreshSearch()
        }

        listenActivityResult { requestCode, resultCode, data ->
            if (requestCode == 10047) {
                // Results are parsed only for request code 10047; the search restarts only for
                // USER_BANNED with RESULT_OK, and every other pair is ignored.
                val noticeId = NoticeContainerActivity.parseResult(data).noticeId
                if (noticeId == NoticeId.USER_BANNED && resultCode == Activity.RESULT_OK) {
                    searchViewModel.restartSearch()
                }
            }
        }

        // A reload request restarts the search without clearing the current list first.
        listenFragmentResult(RequestKeys.reloadSearchKey(), this) { _, _ ->
            searchViewModel.restartSearch()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onDestroyView, so pending permission work outlives view
        // recreation and ends only with the fragment.
        geoRestrictionsViewModel.cancelPermissions()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so geo settings changed while the fragment was paused are checked
        // again.
        searchViewModel.recheckGeoSettings()
    }

    override fun onStart() {
        super.onStart()

        // All three checks are evaluated before deciding
        val isReloadRequired = searchViewModel.isInitialLoad()
        val isRepositoryInvalidated = searchRepository.isInvalidated()
        val hasPendingChanges = searchViewModel.consumePendingNotice()
        // If any flag is true, the search restarts once; if all are false, the current results
        // stay as they are.
        if (!isReloadRequired && !isRepositoryInvalidated && !hasPendingChanges) return

        searchViewModel.restartSearch()
    }

    /** Lifecycle андроида */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()
    }

    private fun bindViewModel() {
        // Observed through viewLifecycleOwner, so the observer goes away with the view, and every
        // registration state it receives clears and reloads the search.
        searchViewModel.getRegistrationState().observe(viewLifecycleOwner) { refreshSearch() }

        // Uses the view's lifecycleScope with repeatOnLifecycle, so both collectors are
        // cancelled on stop and restarted on each start; emissions made while stopped are not
        // collected here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every resolution state is passed to the search view model, which folds it
                    // into the search UI state.
                    geoRestrictionsViewModel.resolutionState
                        .onEach(searchViewModel::applyGeoResolution)
                        .collect()
                }

                launch {
                    // Each request is launched through intentSenderLauncher, and its result comes
                    // back through the callback registered on that launcher.
                    geoRestrictionsViewModel.settingsRequests
                        .onEach { intentSenderLauncher.launch(it) }
                        .collect()
                }
            }
        }
    }

}
