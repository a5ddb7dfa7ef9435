/*
 * A bottom sheet that lets the user pick a location from a searchable list and returns the pick to
 * the caller as a fragment result. onCreate registers the GPS-enable launcher, builds the
 * permission interactor and initializes the view model from the arguments. ScreenBody renders the
 * view model's query, state and loading flows, and passes its effects to handleEvent. A
 * location-permission effect starts a chain: permission request, then a foreground location
 * update, then finishLoadingWithChoice on success or stopLoading on any failure. GeoSelectScreen
 * writes the argument bundle this fragment reads.
 */
package ru.lorrevio.client.v3.ui.geo

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.asStartPoint
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputType
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.TextInput
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.FragmentTags
import unnamed.BackStackDestination
import unnamed.BackStackDestination as BackStackEntry
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.ContentError
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController
import unnamed.InjectableFragment
import unnamed.InputIcon
import unnamed.ListItemIcon
import unnamed.ListItemDefault
import unnamed.LoadingIndicator
import unnamed.LocationItem
import unnamed.PermissionLists
import unnamed.RequestKeys
import unnamed.StyledText

class GeoSelectBottomSheetFragment : InjectableFragment() {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var locationInteractor: LocationUpdateInteractor
    @Inject
    lateinit var geoLocationController: GeoLocationController
    @Inject
    lateinit var analyticsController: AnalyticsController

    /**
     * Created on first access, which happens in onCreate. ViewModelProvider scoped to this
     * fragment returns the same instance across configuration changes.
     */
    private val viewModel by lazy { createViewModel() }
    /**
     * Assigned in onCreate because registerForActivityResult must be called before the fragment is
     * started; calling it later throws.
     */
    private lateinit var gpsEnableLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Built in onCreate rather than at declaration because it needs requireContext, which fails
     * before the fragment is attached.
     */
    private lateinit var permissionsInteractor: PermissionsInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result of the GPS enabling request is delivered to the location interactor
        gpsEnableLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            locationInteractor
        )
        permissionsInteractor = PermissionsInteractor(
            requireContext(),
            navigator,
            analyticsController,
            this,
            this,
            permissionsCallback
        )

        // The view model is initialized only when the location bundle exists, parses into a
        // LocationQuery, and a VIP permission is present. If any of these is missing, init is
        // silently skipped.
        with(BundleArgs) { requireArguments().bndlCurrentLocation }?.let { locationBundle ->
            LocationQuery.fromBundle(locationBundle)?.let { query ->
                with(BundleArgs) { requireArguments().bndlVipPermission }?.let { vip ->
                    viewModel.init(query, vip)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set draggable
        (dialog as? BottomSheetDialog)?.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
    }

    /**
     * Reacts to one-shot effects from the view model: it opens the VIP showcase, requests location
     * permission, or delivers the chosen location and closes.
     */
    private fun handleEvent(event: GeoSelectViewModel.UiEffect) {
        when (event) {
            GeoSelectViewModel.UiEffect.VipNeed -> {
                val navigator = navigator
                // The event source picks the sales caller. SEARCH_FILTERS maps to the
                // search-filter caller, and every other source falls back to the encounters
                // caller.
                val eventSource = with(BundleArgs) { requireArguments().bndlCoubstatEventSource }
                navigator.openVipShowcase(
                    this,
                    VipOpeningPlace.ADVANCED_FILTERS,
                    CoubstatFromEvent(eventSource),
                    if (eventSource == CoubstatEventSource.SEARCH_FILTERS)
                        SalesCaller.SEARCH_NOVIP_SEARCHFILTER_FOREIGNCOUNTRY_VIP
                    else SalesCaller.ENCOUNTERS_CHANGECOUNTRY_FILTER_VIP,
                    "Search"
                )
            }

            GeoSelectViewModel.UiEffect.LocationPermissionNeed -> {
                permissionsInteractor.requestPermissions(PermissionLists.locationPermissions)
            }

            is GeoSelectViewModel.UiEffect.GeoChoosen -> {
                // The chosen LocationQuery is serialized with LocationQuery.toBundle under
                // RequestKeys.geoSelect, so a caller listening on that key can read it with the
                // matching BundleArgs property. The result is set before dismiss so it is queued
                // while the fragment is still attached.
                val requestKey = RequestKeys.geoSelect
                val bundle = Bundle().apply {
                    with(BundleArgs) { bndlLocationItem = LocationQuery.toBundle(event.location) }
                }
                setFragmentResult(requestKey, bundle)
                this.dismiss()
            }
        }
    }

    /**
     * Second step of the current-location chain. A grant starts a foreground location update that
     * can ask to enable GPS through gpsEnableLauncher. Denial or cancellation ends the loading
     * indicator so the list becomes usable again.
     */
    private val permissionsCallback = object : PermissionsInteractor.Callback {
        override fun onGranted() {
            locationInteractor.updateForeground(
                requireContext(), this@GeoSelectBottomSheetFragment,
                gpsEnableLauncher, locationCallback
            )
        }

        override fun onDenied() {
            viewModel.stopLoading()
        }

        override fun onCanceled() {
            viewModel.stopLoading()
        }
    }

    /**
     * Final step of the current-location chain. Every outcome ends loading. A denial also shows
     * the resolve-location-access dialog, and an update lets the view model complete the pending
     * choice.
     */
    private val locationCallback = object : LocationUpdateInteractor.Callback {
        override fun onDenied() {
            geoLocationController.showResolveLocationAccessDialog(null, this@GeoSelectBottomSheetFragment.asStartPoint(), requireActivity())
            viewModel.stopLoading()
        }

        override fun onUpdated(location: Location) {
            viewModel.finishLoadingWithChoice()
        }

        override fun onFailed() {
            viewModel.stopLoading()
        }
    }

    private fun createViewModel(): GeoSelectViewModel =
        ViewModelProvider(this, viewModelFactory).get(GeoSelectViewModel::class.java)

    @Composable
    override fun ScreenBody() {
        StyledText(
            stringResource(R.string.app_menu_geo_location),
            Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp),
            AppTypography.title1.copy(
                color = AppTheme.colors.content.primary,
                textAlign = TextAlign.Center
            )
        )

        val searchIcon = remember { InputIcon(R.drawable.ic_bottom_nav_search) }
        // collectAsState recomposes this input on every query change. Typing goes back through
        // setSearchQuery, so the view model owns the text.
        val searchQuery = viewModel.searchQuery.collectAsState().value
        TextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            value = searchQuery,
            onValueChange = { viewModel.setSearchQuery(it) },
            type = InputType.Search,
            leadingIcon = searchIcon
        )

        val viewState = viewModel.uiState.collectAsState().value
        val loading = viewModel.loadingState.collectAsState().value

        // Loading and Content share one LoadingIndicator. Its overlay shows while the state is
        // Loading or while loadingState is true, for example during a current-location lookup over
        // an existing list. In the Loading state the content lambda returns early, so no list is
        // drawn.
        when (viewState) {
            is ViewState.Content, ViewState.Loading -> LoadingIndicator(
                modifier = Modifier.fillMaxSize(),
                isLoading = viewState is ViewState.Loading || loading
            ) {
                val locationList = (viewState as? ViewState.Content)?.locationList ?: return@LoadingIndicator
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    buildLocationList(locationList, this@GeoSelectBottomSheetFragment)
                }
            }

            // On LoadFailed the list is replaced by an error view whose refresh action asks the
            // view model to reload.
            ViewState.LoadFailed -> ContentError(
                onRefresh = { viewModel.refresh() }
            )
        }

        // Reserves the navigation bar height at the bottom so the last items are not hidden behind
        // it.
        Spacer(
            modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)
        )

        HandleEvent(viewModel.effectState) { event ->
            handleEvent(event)
        }
    }

    /**
     * Each LocationItem becomes a row. A concrete Location shows its value as the title with no
     * icon, while Near shows the localized near-me label with an untinted geo icon.
     */
    private fun LazyListScope.buildLocationList(list: List<LocationItem>, fragment: GeoSelectBottomSheetFragment) {
        // contentType by item class lets LazyColumn reuse row compositions only between items of
        // the same class.
        items(list, contentType = { it::class }) { item ->
            val title: String = when (val locationModel = item.location) {
                is LocationQuery.Location -> locationModel.value
                is LocationQuery.Near -> stringResource(R.string.near_me)
            }

            // Keyed on the item so the icon object is rebuilt only when the row's item changes,
            // not on every recomposition.
            val icon = remember(item) {
                when (item.location) {
                    is LocationQuery.Location -> null
                    is LocationQuery.Near -> ListItemIcon(R.drawable.ic_geo_filter, tinted = false)
                }
            }

            // Items with enabled set to false render disabled. Taps on enabled rows go to
            // onItemSelected, which decides between choosing, requiring VIP or requesting
            // location.
            ListItemDefault(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                rightIcon = null,
                enabled = item.enabled,
                leftIcon = icon,
                onClick = {
                    fragment.viewModel.onItemSelected(item)
                }
            )
        }
    }

    /**
     * Loading has no data, Content carries the list to render, and LoadFailed shows the error view
     * with a retry.
     */
    sealed class ViewState {
        data object Loading : ViewState()
        data class Content(
            val locationList: List<LocationItem>
        ) : ViewState()

        data object LoadFailed : ViewState()
    }

    /**
     * Describes how to open this sheet as a dialog destination. Each instance takes a fresh tag
     * from FragmentTags.nextFragmentTag when constructed. createArguments writes the current
     * location, VIP permission and event source that onCreate and handleEvent read back.
     */
    class GeoSelectScreen(
        val currentLocation: LocationQuery,
        val vipPermission: VipPermissionType,
        val eventSource: CoubstatEventSource
    ) : BottomMenuItem() {
        override val tabType: BackStackDestination.DialogBackStackEntry = BackStackDestination.DialogBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment(): GeoSelectBottomSheetFragment = GeoSelectBottomSheetFragment()

        override fun createArguments(): Bundle {
            return Bundle().apply {
                with(BundleArgs) { bndlCurrentLocation = LocationQuery.toBundle(currentLocation) }
                with(BundleArgs) { bndlCoubstatEventSource = eventSource }
                with(BundleArgs) { bndlVipPermission = vipPermission }
            }
        }
    }
}
