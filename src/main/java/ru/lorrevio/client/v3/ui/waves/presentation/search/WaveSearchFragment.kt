/*
 * Shows a wave search screen in Compose, rendering state from WaveDetailViewModel and passing user
 * actions to that view model, to the geo-restrictions view model, to the promo delegate or to the
 * navigation router. onCreate reads the category back from the arguments that WaveSearchArgs
 * wrote, opens it in the view model, sets up geo and promo handling, and listens for
 * search-settings and search-text results. onStart picks a reload path. onViewCreated starts flow
 * collectors that stay active only while the view is started.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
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
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterFragment
import ru.lorrevio.client.v3.ui.geo.restrictions.GeoRestrictionsViewModel
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import ru.lorrevio.client.v3.ui.waves.presentation.about.AboutWaveFragment
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import unnamed.ScreenNames
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.IcuLogger
import unnamed.FragmentResults
import unnamed.InsetsApplier
import unnamed.BackStackDestination
import unnamed.PromoClickDelegate
import unnamed.PromoItem
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.SearchRepository
import unnamed.WaveSearchScreen
import unnamed.composeView

class WaveSearchFragment : BaseNavigationFragment() {

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var promoClickDelegate: PromoClickDelegate

    /**
     * Lazy, so the view model is fetched on first use rather than at construction.
     */
    private val waveDetailViewModel: WaveDetailViewModel by lazy { wavesDetailViewModel() }
    private val geoRestrictionsViewModel: GeoRestrictionsViewModel by lazy { geoRestrictionsViewModel() }
    /**
     * Returned as insetsHandler, so inset handling goes through this object.
     */
    private val stateHolder = Scopes.create()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Results go to the geo-restrictions view model.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onIntentSenderResult(it)
        }

    private fun wavesDetailViewModel(): WaveDetailViewModel =
        extractViewModel(WaveDetailViewModel::class.java, true)

    private fun geoRestrictionsViewModel(): GeoRestrictionsViewModel =
        extractViewModel(GeoRestrictionsViewModel::class.java, false)

    @Composable
    private fun WaveSearchContent() {
        // collectAsState recomposes the screen each time the view model emits a new state.
        val screenState by waveDetailViewModel.getState().collectAsState()

        val onPullToRefresh: () -> Unit = {
            waveDetailViewModel.onPullToRefresh()
        }

        val onLoadNextPage: () -> Unit = {
            waveDetailViewModel.loadNextPage()
        }

        val onPromoClick: (PromoItem) -> Unit = { data ->
            handlePromoClick(data)
        }

        val onAdClick = promoClickDelegate::onPromoClicked

        val onResolveGeoRestrictions: () -> Unit = {
            geoRestrictionsViewModel.startResolving()
        }

        // Does nothing while the state has no wave loaded.
        val onOpenAboutWave: () -> Unit = {
            screenState.wave?.let {
                getNavigationHostRouter()?.navigateTo(AboutWaveFragment.AboutWaveFragmentKey(it))
            }
        }

        val onOpenSearchFilters: () -> Unit = {
            getNavigationHostRouter()?.navigateTo(SearchFilterFragment.SearchFilterScreen())
        }

        val onShowMoreClick: () -> Unit = {
            waveDetailViewModel.onShowMoreClick()
        }

        val onScreenBackClick: () -> Unit = {
            getNavigationHostRouter()?.backOrFinish()
        }

        // The trailing lambda opens a profile, converting the item's raw place code into a
        // PlaceCode.
        WaveSearchScreen(
            screenState,
            onPullToRefresh,
            onLoadNextPage,
            onPromoClick,
            onAdClick,
            onResolveGeoRestrictions,
            onOpenAboutWave,
            onOpenSearchFilters,
            onShowMoreClick,
            onScreenBackClick
        ) { navigator.openProfile(this, it.anketaId, PlaceCode.fromRawValue(it.placeCode.placeCode), null) }
    }

    private fun handlePromoClick(data: PromoItem) {
        promoClickDelegate.onPromoClicked(data)
    }

    fun getWaveCategory(): WaveCategory? {
        // Prefers the category stored on the card model and falls back to resolving the stored
        // alias. For example, WaveSearchArgs(category) stores no card model but stores the
        // category's value, so the second branch resolves it through fromAlias.
        return arguments
            ?.let { with(AboutWaveFragment.AboutWaveArgs) { it.bndlCardModel }?.category }
            ?: arguments
                ?.let { with(AboutWaveFragment.AboutWaveArgs) { it.bndlWaveAlias } }
                ?.let { WaveCategory.fromAlias(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView =
        composeView {
            WaveSearchContent()
        }

    override val insetsHandler: InsetsApplier get() = stateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns early when no category can be read, which skips opening the view model, geo and
        // promo setup, and both result listeners.
        val waCategory = getWaveCategory() ?: return
        waveDetailViewModel.openCategory(waCategory, arguments?.let { with(AboutWaveFragment.AboutWaveArgs) { it.bndlCardModel } })
        geoRestrictionsViewModel.initialize(this, CoubstatEventSource.SEARCH, this)
        promoClickDelegate.open(this, CoubstatEventSource.SEARCH)
        // apply brings the key functions into scope, and this@WaveSearchFragment names the
        // fragment rather than RequestKeys.
        RequestKeys.apply {
            FragmentResults.listen(
                this@WaveSearchFragment,
                this@apply.searchSettingsChangedKey(),
                this@WaveSearchFragment
            ) { _, _ -> onSettingsChanged() }
            FragmentResults.listen(
                this@WaveSearchFragment,
                this@apply.searchTextKey(),
                this@WaveSearchFragment
            ) { requestKey, bundle ->
                onSearchText(requestKey, bundle)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        geoRestrictionsViewModel.cancelPermissions()
    }

    override fun onStart() {
        super.onStart()
        // A changed search takes precedence. When both flags are true, only reload(isPullToRefresh
        // = false) runs. reloadData runs only on a first load with unchanged search.
        val isSearchChanged = searchRepository.isSearchChanged()
        val shouldSearch =
            waveDetailViewModel.isFirstLoad
        if (isSearchChanged) {
            waveDetailViewModel.reload(isPullToRefresh = false)
        } else if (shouldSearch) {
            waveDetailViewModel.reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }

    private fun onSettingsChanged() {
        IcuLogger.log(this, "On search settings changed in wave detail")
        resetSearch()
    }

    /**
     * The request key and bundle are not read, and any search-text result triggers a reload.
     */
    private fun onSearchText(requestKey: String, result: Bundle) {
        waveDetailViewModel.reloadData()
    }

    private fun resetSearch() {
        // Throws IllegalArgumentException when no router is available. Otherwise it navigates back
        // before telling the view model that the filters changed.
        requireNotNull(getNavigationHostRouter()).backOrFinish()
        waveDetailViewModel.onFiltersChanged()
    }

    private fun onIntentSenderResult(result: ActivityResult) {
        geoRestrictionsViewModel.onActivityResult(result)
    }

    private fun bindViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // relaunches them when it returns, so no emissions are handled while the screen is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each geo-resolution state is forwarded to the wave view model so it can
                    // react to the outcome.
                    geoRestrictionsViewModel.resolutionState
                        .onEach(waveDetailViewModel::onGeoResolution)
                        .collect()
                }
                launch {
                    // Each settings request launches the system intent sender, and its result
                    // returns through onIntentSenderResult.
                    geoRestrictionsViewModel.settingsRequests
                        .onEach(intentSenderLauncher::launch)
                        .collect()
                }
            }
        }
    }

    override fun isEdgeToEdge(): Boolean = true

    /**
     * Navigation descriptor for this screen. waveAlias feeds only the navigation URI, and the
     * bundle is built from waveModel and waveCategory.
     */
    class WaveSearchArgs(
        private val waveModel: WaveCardUiModel?,
        private val waveCategory: WaveCategory?,
        private val waveAlias: String?
    ) : BaseNavScreen() {

        /**
         * Created once per args object and returned as tabType.
         */
        private val trackingParams = BackStackDestination.NamedBackStackEntry(ScreenNames.waveSearch())

        /**
         * The card model's category value becomes the alias, and no category is stored directly.
         */
        constructor(waveModel: WaveCardUiModel) : this(waveModel, null, waveModel.category.value)
        constructor(waveCategory: WaveCategory) : this(null, waveCategory, waveCategory.value)

        fun getBottomMenu(): BottomMenuFragment.BottomMenuScreen = BottomMenuFragment.BottomMenuScreen.searchRoute()

        /**
         * orEmpty supplies an empty alias when none was given.
         */
        override fun toNavigationUri(): NavigationUri.WaveSearch =
            NavigationUri.WaveSearch(waveAlias.orEmpty())

        override val tabType: BackStackDestination.NamedBackStackEntry  get() = trackingParams

        override fun createFragment(): WaveSearchFragment = WaveSearchFragment()

        /**
         * Uses the AboutWaveArgs bundle keys, which getWaveCategory reads back. The alias entry is
         * written from waveCategory, so with the card-model constructor it is null and the
         * category comes from the card model.
         */
        override fun createArguments(): Bundle =
            Bundle()
                .apply { with(AboutWaveFragment.AboutWaveArgs) { bndlCardModel = waveModel } }
                .apply { with(AboutWaveFragment.AboutWaveArgs) { bndlWaveAlias = waveCategory?.value } }
    }
}
