/*
 * Shows a Compose screen where the user searches for and picks a city to move their account to.
 * State comes from the view model's uiState and locationQuery flows and is drawn by Screen. User
 * actions return to the view model as UiEvent values through onEvent. One-off RelocateEffect
 * values open the VIP showcase or the location update screen, show an error, or finish the screen.
 * Each exit goes through finishWithResult, which posts a success flag under the relocate request
 * key before navigating back.
 */
package ru.lorrevio.client.v3.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.location.LocationMovementRestriction
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.account.RelocateMyAccountViewModel.RelocateEffect
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.Scopes
import unnamed.AppTheme
import unnamed.BackStackDestination
import unnamed.FragmentTags
import unnamed.GhostButton
import unnamed.InputIcon
import unnamed.InsetsApplier
import unnamed.ListItemCheck
import unnamed.ListItemDefault
import unnamed.ListItemIcon
import unnamed.LoadingIndicator
import unnamed.NoticePresenter
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import unnamed.PromoBannerVipRelocate
import unnamed.RequestKeys
import unnamed.createComposeView
import unnamed.sendFragmentResult
import unnamed.setResultListener

class RelocateMyAccountFragment : BaseNavigationFragment() {
    override val insetsHandler: InsetsApplier = Scopes.create()
    /**
     * The view model is resolved on first use, either from the result listener or from the compose
     * content, rather than when the fragment is constructed.
     */
    val viewModel: RelocateMyAccountViewModel by lazy { extractViewModel(RelocateMyAccountViewModel::class.java) }

    /**
     * Injected before use; handleEffect reads it only for the Error effect, and a lateinit access
     * before injection throws.
     */
    @Inject
    lateinit var noticeInteractor: NoticePresenter

    @Inject
    lateinit var navigator: Navigator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that results posted under RequestKeys.resultKey() reach this
        // fragment while it is on the back stack. A true success flag tells the view model the
        // geolocation changed, so it can refresh. Any other outcome closes this screen and reports
        // whatever viewModel.relocating currently holds.
        setResultListener(RequestKeys.resultKey(), this) { _, bundle ->
            if (with(BundleArgs) { bundle.bndlSuccess }) {
                viewModel.onEvent(UiEvent.GeolocationUpdated)
            } else {
                finishWithResult(viewModel.relocating)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // uiState is delegated so the whole content recomposes on each new state.
            // locationQuery is passed on as a State object, so it is only read inside the Normal
            // branch of Screen.
            val uiState by viewModel.uiState.collectAsState()
            val navigateState = viewModel.locationQuery.collectAsState()
            val eventHandler = viewModel::onEvent

            Screen(uiState, navigateState, eventHandler)
            // Effects are consumed one at a time by handleEffect, separately from the rendered
            // state.
            HandleEvent(viewModel.effect) { handleEffect(it) }

            // System back is intercepted so that leaving by back also posts a result to the caller
            // instead of popping silently.
            BackHandler { finishWithResult(viewModel.relocating) }
        }
    }

    /**
     * The result is sent before navigating away, so the listener on relocateAccountRequestKey
     * receives it even if this fragment is removed right after. If there is no navigation host
     * router, the result is still sent but nothing navigates.
     */
    fun finishWithResult(success: Boolean) {
        sendFragmentResult(
            RequestKeys.relocateAccountRequestKey(),
            Bundle().also { with(BundleArgs) { it.bndlSuccess = success } }
        )
        getNavigationHostRouter()?.backOrFinish()
    }

    /**
     * Maps each view-model effect to one navigation or notice action. SuccessRelocation is the
     * only effect that finishes with true unconditionally.
     */
    private fun handleEffect(state: RelocateEffect) {
        when (state) {
            RelocateEffect.GotoVipShowcase -> {
                navigator.openVipShowcase(
                    activity = this,
                    vipOpeningPlace = VipOpeningPlace.DIRECT,
                    coubstatFromEvent = CoubstatFromEvent(CoubstatEventSource.PROFILE_SETTINGS),
                    salesCaller = SalesCaller.MYPROFILE_VIPBUTTON
                )
            }

            // Opens the location update screen through the host router. Its outcome comes back
            // through the listener set up in onCreate.
            RelocateEffect.UpdateGeolocation -> getNavigationHostRouter()?.navigateTo(UpdateLocationFragment.FragmentFactory())
            RelocateEffect.SuccessRelocation -> finishWithResult(true)
            // Always shows the same generic error title and text, whatever failed in the view
            // model.
            RelocateEffect.Error -> noticeInteractor.showErrorNotice(requireActivity(), R.string.error_title, R.string.error_unknown)
        }
    }

    /**
     * Renders either a loader or the search field, the location list and an optional pinned VIP
     * button. Every interaction is forwarded as a UiEvent through eventHandler.
     */
    @Composable
    fun Screen(
        uiState: UiState,
        navigateState: State<String>,
        eventHandler: (UiEvent) -> Unit
    ) {
        Scaffold(
            topBar = { composeToolbarWithTitle(rememberToolbarState(visible = true, showBackArrow = true)) },
            containerColor = AppTheme.colors.background.primary,
            contentWindowInsets = toolbarWindowInsets()
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                when (uiState) {
                    UiState.Initializing -> LoadingIndicator()
                    is UiState.Normal -> {
                        // One FocusRequester is shared by the search field and the "find more"
                        // button. This lets the button move focus into the field.
                        val focusRequester = remember { FocusRequester() }
                        val text by navigateState

                        // The shown text comes from navigateState, not from uiState. Each
                        // keystroke is sent as SearchInput, and the field only changes once the
                        // view model updates locationQuery.
                        InputField(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            text,
                            { eventHandler(UiEvent.SearchInput(it)) },
                            InputFieldHeight.Medium,
                            stringResource(id = R.string.app_menu_search),
                            leadingIcon = remember { InputIcon(R.drawable.ic_magnifier) },
                            focusRequester = focusRequester
                        )

                        val lazyListState = rememberLazyListState()
                        // derivedStateOf makes this recompose only when the boolean flips, not on
                        // every scroll frame. The pinned button needs showVipPromo, and in that
                        // case item 0 is always the promo banner. So this flag effectively means
                        // "the banner is on screen".
                        val isFirstItemVisible by remember {
                            derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index == 0 }
                        }
                        // The VIP promo button is pinned below the list once the promo at the top has scrolled away
                        val searchTriggerButtonShow = !isFirstItemVisible && uiState.showVipPromo

                        // weight(1f) lets the list take the space left over after the search
                        // field. This keeps the optional pinned button below it at the bottom of
                        // the column.
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            state = lazyListState
                        ) {
                            if (uiState.showVipPromo) {
                                item {
                                    PromoBannerVipRelocate(
                                        Modifier
                                            .padding(horizontal = 16.dp, vertical = 24.dp)
                                            .animateItem(),
                                        uiState.geoRelocationDistanceKm
                                    ) { eventHandler(UiEvent.VipPromoClick) }
                                }
                            }

                            if (uiState.showUpdateGeolocationBtn) {
                                item {
                                    ListItemDefault(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .animateItem(),
                                        title = stringResource(id = R.string.update_location),
                                        leftIcon = ListItemIcon(R.drawable.ic_geo_filter),
                                        rightIcon = null,
                                        onClick = { eventHandler(UiEvent.UpdateGeolocationClick) }
                                    )
                                }
                            }

                            // The divider separates the top items from the cities. It appears only
                            // when at least one top item is shown and there is at least one city
                            // to separate.
                            if ((uiState.showUpdateGeolocationBtn || uiState.showVipPromo) && uiState.locationList.isNotEmpty()) {
                                item {
                                    HorizontalDivider()
                                }
                            }

                            // The key embeds whether the row is checked. For example, name "A"
                            // with cityId 7 gives "A_7_true" while selected and "A_7_false"
                            // otherwise. Toggling selection therefore yields a new key, and
                            // animateItem treats it as a different item. Keys must be unique, so
                            // the list must not hold two entries with the same name and cityId. A
                            // constant contentType lets all city rows reuse each other's
                            // compositions.
                            items(
                                count = uiState.locationList.size,
                                key = { index ->
                                    val item = uiState.locationList[index]
                                    "${item.name}_${item.cityId}_${uiState.checkedCityId?.takeIf { item.cityId == it } != null}"
                                },
                                contentType = { 1 }
                            ) { index ->
                                val item = uiState.locationList[index]
                                // The crown is shown only for NEED_VIP. A null restriction or any
                                // other value gives no icon. It is recomputed only when the row's
                                // restriction changes.
                                val vipIcon = remember(item.movementRestriction) {
                                    item.movementRestriction?.takeIf {
                                        it == LocationMovementRestriction.NEED_VIP
                                    }
                                        ?.let { R.drawable.ic_crown }
                                }
                                // A row is checked only when its cityId equals checkedCityId. A
                                // null checkedCityId leaves every row unchecked. The crown is
                                // passed as the unchecked icon, so it is not passed for the
                                // selected row.
                                ListItemCheck(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .animateItem(),
                                    title = item.name,
                                    joinedTop = false,
                                    checked = item.cityId == uiState.checkedCityId,
                                    joinedBottom = false,
                                    uncheckedIcon = vipIcon,
                                    onClick = { eventHandler(UiEvent.GeoForRelocationClick(item)) }
                                )
                            }

                            // Shown after the last city when the view model decides more results
                            // may exist. Pressing it only moves focus to the search field and
                            // sends no event.
                            if (uiState.findMoreBtnShow) {
                                item {
                                    Column(
                                        modifier = Modifier.fillMaxWidth()
                                    ) {
                                        Spacer(Modifier.height(8.dp))
                                        // Moves the focus to the search field so the user can look up more cities
                                        GhostButton(
                                            text = stringResource(id = R.string.find_more),
                                            size = ComponentSize.LARGE,
                                            modifier = Modifier
                                                .align(Alignment.CenterHorizontally)
                                                .padding(horizontal = 24.dp, vertical = 14.dp),
                                            onClick = {
                                                focusRequester.requestFocus()
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        // This button sits outside the LazyColumn, so it stays visible while
                        // scrolling. It sends the same VipPromoClick as the banner.
                        if (searchTriggerButtonShow) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 16.dp)
                            ) {
                                PrimaryButton(
                                    onClick = { eventHandler(UiEvent.VipPromoClick) },
                                    modifier = Modifier.fillMaxWidth(),
                                    size = ComponentSize.LARGE,
                                    text = stringResource(id = R.string.extend_zone),
                                    iconRes = R.drawable.ic_crown,
                                    enabled = true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Initializing is shown until the view model produces the first Normal state.
     */
    sealed class UiState {
        data object Initializing : UiState()
        /**
         * geoRelocationDistanceKm is only passed to the promo banner. The three boolean flags
         * independently toggle the banner, the update-location row and the "find more" button.
         */
        data class Normal(
            val locationList: List<GeoForRelocation>,
            val checkedCityId: Int?,
            val geoRelocationDistanceKm: Int,
            val showVipPromo: Boolean,
            val showUpdateGeolocationBtn: Boolean,
            val findMoreBtnShow: Boolean
        ) : UiState()
    }

    /**
     * GeolocationUpdated is not raised by any widget on this screen. It is sent from the fragment
     * result listener after a successful location update.
     */
    sealed class UiEvent {
        data class SearchInput(val searchString: String) : UiEvent()
        data class GeoForRelocationClick(val item: GeoForRelocation) : UiEvent()
        data object UpdateGeolocationClick : UiEvent()
        data object GeolocationUpdated : UiEvent()
        data object VipPromoClick : UiEvent()
    }

    /**
     * One selectable city. cityId is compared with checkedCityId for selection, and
     * movementRestriction decides whether the crown icon is shown.
     */
    data class GeoForRelocation(
        val name: String,
        val cityId: Int,
        val movementRestriction: LocationMovementRestriction?,
    )

    /**
     * Creates this screen without arguments and places it under a named back stack entry tagged
     * with FragmentTags.relocateMyAccount().
     */
    class Factory : BottomMenuItem() {

        override fun instantiateFragment(): RelocateMyAccountFragment {
            return RelocateMyAccountFragment()
        }

        override fun createArguments(): Bundle? {
            return null
        }

        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.relocateMyAccount())
    }
}
