package ru.lorrevio.client.v3.ui.filtersencounters

import android.os.Bundle
import unnamed.BackStackDestination
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterList
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersViewModel.Event
import ru.lorrevio.client.v3.ui.geo.GeoSelectBottomSheetFragment
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterToolbar
import ru.lorrevio.client.v3.ui.common.VMScope
import unnamed.AppTheme
import androidx.activity.compose.BackHandler
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.FragmentRouter
import unnamed.FragmentTags
import unnamed.LoadingIndicator
import unnamed.NoticePresenter
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryAccentButtonImpl
import unnamed.PrimaryAccentButton
import unnamed.RefreshStub
import unnamed.RequestKeys
import unnamed.InsetsApplier
import unnamed.Scopes
import unnamed.createComposeView
import unnamed.setFragmentResult
import unnamed.setFragmentResultListener

/**
 * Hosts the encounters filter settings screen: it renders the view model's state, forwards filter
 * edits to it, and reacts to its one-off events by showing notices, opening geo selection or
 * leaving the screen after a save.
 */
class EncountersFiltersFragment : BaseNavigationFragment() {

    /**
     * Created once per fragment instance and returned by the insetsHandler getter on every read,
     * so both names refer to the same object.
     */
    private val screenStore = Scopes.create()
    override val insetsHandler: InsetsApplier get() = screenStore
    /**
     * Lazy, so the view model is first obtained in onCreate through restoreState, before any view
     * or listener uses it.
     */
    private val viewModel: EncountersFiltersViewModel by lazy { getViewModel(EncountersFiltersViewModel::class.java, VMScope.OWN) }

    /**
     * Must be injected before a NetworkError event reaches handleEvent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var noticeInteractor: NoticePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored before the view is built, so the first composition already reads the
        // restored view state.
        viewModel.restoreState(this)

        // Registered on the parent fragment manager under the geo-select key with this fragment as
        // lifecycle owner; each delivered bundle goes to handleGeoResult.
        parentFragmentManager.setFragmentResultListener(RequestKeys.geoSelect, this) { requestKey: String, bundle: Bundle ->
            handleGeoResult(requestKey, bundle)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            Screen()

            // Events are collected alongside the composition and handed one at a time to
            // handleEvent, which performs navigation and notices outside Compose.
            HandleEvent(viewModel.events) { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * Обработка результата выбора местоположения
     */
    private fun handleGeoResult(requestKey: String, bundle: Bundle) {
        // The request key is not checked; a bundle without a location item, or one LocationQuery
        // cannot parse, is dropped and the view model stays unchanged.
        with(BundleArgs) { bundle.bndlLocationItem }?.let {
            LocationQuery.fromBundle(it)?.let { query ->
                viewModel.updateLocation(query)
            }
        }
    }

    @Composable
    private fun ScreenContent(innerPadding: PaddingValues) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // System back is routed through navigateBack, so pressing it leaves through the
            // navigation host router.
            BackHandler {
                navigateBack()
            }

            // Each new state from the view model triggers recomposition of the branch below.
            val viewState by viewModel.viewState.collectAsState()

            Column {
                when (viewState) {
                    // On failure a stub fills the remaining height; tapping it calls fetchSettings
                    // to retry loading.
                    ViewState.Fail -> {
                        RefreshStub(
                            modifier = Modifier.weight(1f),
                            onClick = { viewModel.fetchSettings() },
                        )
                    }

                    // Loading and Content share one LoadingIndicator whose flag is true only for
                    // Loading; during Loading, FiltersContent draws nothing because its else
                    // branch is Unit.
                    ViewState.Loading, is ViewState.Content -> {
                        LoadingIndicator(
                            modifier = Modifier.weight(1f),
                            isLoading = viewState is ViewState.Loading
                        ) {
                            FiltersContent(viewState = viewState)
                        }
                    }
                }
            }
        }

    }

    /** Top bar: back arrow and the filters title, as on the search filters screen. */
    @Composable
    private fun toolbarContent() {
        SearchFilterToolbar()
    }

    @Composable
    private fun Screen() {
        Scaffold(
            topBar = {
                toolbarContent()
            },
            containerColor = AppTheme.colors.background.primary,
            contentWindowInsets = toolbarWindowInsets(),
            content = { innerPadding ->
                ScreenContent(
                    innerPadding
                )
            },
        )

    }

    @Composable
    private fun FiltersContent(viewState: ViewState) {
        when (viewState) {
            is ViewState.Content -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Row clicks open geo selection through the view model, range and variant
                    // changes go to the view model with the filter they belong to, and tag clicks
                    // are ignored.
                    FilterList(
                        contentPadding = PaddingValues(bottom = 64.dp),
                        list = viewState.filterList,
                        text = stringResource(R.string.well_select_a_profile_not_only_based_on_filters_but),
                        onRowClick = {
                            viewModel.onGeoItemClicked(it)
                        },
                        onRangeChanged = { filter, range ->
                            viewModel.updateRange(filter, range)
                        },
                        onVariantClick = { filter, variant ->
                            viewModel.updateVariant(filter, variant)
                        },
                        onTagClick = { }
                    )
                    // The save button overlays the bottom of the list; the list's 64dp bottom
                    // content padding leaves space so its last rows can scroll above the button.
                    Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                        // Always enabled; isSaving from the Content state switches the button to
                        // its loading look while a save runs.
                        PrimaryAccentButton(
                            onClick = { viewModel.onSaveClicked() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            size = ComponentSize.LARGE,
                            text = stringResource(R.string.action_save),
                            enabled = true,
                            isLoading = viewState.isSaving
                        )
                    }

                }

            }

            else -> Unit
        }

    }

    /**
     * If there is no navigation host router, the call does nothing and the screen stays open.
     */
    override fun navigateBack() {
        val router = getNavigationHostRouter()
        router?.backOrFinish()
    }

    private fun handleEvent(event: Event) {
        when (event) {
            Event.NetworkError -> {
                noticeInteractor.showNetworkLostNotice(requireActivity())
            }

            is Event.OpenGeoSelect -> {
                // Passes the currently selected location; a result later delivered under
                // RequestKeys.geoSelect is applied by handleGeoResult.
                getNavigationHostRouter()?.navigateTo(
                    GeoSelectBottomSheetFragment.GeoSelectScreen(
                        event.selected,
                        VipPermissionType.PHOTO_RATING_CROSS_COUNTRY_SEARCH,
                        CoubstatEventSource.ENCOUNTERS_FILTERS
                    )
                )
            }

            is Event.SavedSuccess -> {
                // The result is posted only when the save changed something; the bundle is empty
                // because the request key alone is the signal.
                if (event.somethingChanged) {
                    setFragmentResult(
                        RequestKeys.encountersFiltersChanged(), Bundle()
                    )
                }
                // The screen closes after every successful save, whether or not anything changed.
                getNavigationHostRouter()?.backOrFinish()
            }
        }
    }

    /**
     * Navigation descriptor for this screen: it supplies the back stack destination, the
     * navigation URI and a fresh fragment instance.
     */
    class EncountersFiltersScreen : BaseNavScreen() {

        /**
         * Back stack entry named by the encounters filters fragment tag; tabType returns this same
         * object on every read.
         */
        private val destination = BackStackDestination.NamedBackStackEntry(FragmentTags.encountersFilters())

        override fun toNavigationUri() = NavigationUri.EncountersFilter

        override val tabType get() = destination

        override fun createFragment() = EncountersFiltersFragment()
    }

    /**
     * UI state the fragment renders: Loading before settings arrive, Fail when loading failed, and
     * Content carrying the filter rows plus the saving flag.
     */
    sealed class ViewState {
        data object Loading : ViewState()
        data object Fail : ViewState()
        data class Content(
            val filterList: List<FilterListItem>,
            val isSaving: Boolean,
        ) : ViewState()
    }
}
