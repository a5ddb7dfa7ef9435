/*
 * Hosts a Compose search-filter screen whose state and logic live in SearchFilterViewModel. The
 * Compose content collects the view model's screen state and passes user actions to view model
 * methods. One-off side effects come back through handleEvent, which opens choice sheets, the geo
 * and tag pickers, photo upload or the VIP showcase, or leaves the screen after a save. Each
 * picker answers through a fragment result listener registered in onCreate under its request key.
 * The handlers decode the bundle, turning the dataKey string back into a FilterCategory, and pass
 * the values on to the view model.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.common.compose.fragment.BottomSheetTag
import ru.lorrevio.client.v3.ui.common.compose.fragment.MultiChoiceBottomSheetFragment
import ru.lorrevio.client.v3.ui.common.compose.fragment.SingleChoiceBottomSheetFragment
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import ru.lorrevio.client.v3.ui.geo.GeoSelectBottomSheetFragment
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import ru.lorrevio.client.v3.ui.tags.TagsChooseBottomSheetFragment
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.Scopes
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.ScreenKey
import unnamed.BackStackDestination
import unnamed.createComposeView

class SearchFilterFragment : BaseNavigationFragment() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * Resolved on first access, which is the restoreState call in onCreate, so the same instance
     * later serves the Compose content and every result handler.
     */
    private val viewModel: SearchFilterViewModel by lazy {
        extractViewModel(SearchFilterViewModel::class.java) as SearchFilterViewModel
    }

    /**
     * Navigation entry for this fragment: it takes no arguments, sits on a back stack entry named
     * by the search filter tag and maps to NavigationUri.SearchFilter for deep links.
     */
    class SearchFilterScreen : BaseNavScreen() {
        override val tabType: BackStackDestination.NamedBackStackEntry = BackStackDestination.NamedBackStackEntry(FragmentTags.searchFilterTag())

        /**
         * The fragment reads nothing from arguments, so no bundle is built.
         */
        override fun createArguments(): Nothing?
            = null

        override fun toNavigationUri(): NavigationUri.SearchFilter
            = NavigationUri.SearchFilter

        override fun createFragment(): SearchFilterFragment = SearchFilterFragment()

        companion object {
            // Bitwise or adds the tag flag to the default flags without dropping any of them.
            @JvmField
            val FLAGS = BaseNavScreen.DEFAULT_FLAGS or ScreenKey.Tag.FLAG
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            // collectAsState re-runs this block with the new state each time screenState emits.
            val viewState by viewModel.screenState.collectAsState()
            // This call takes eight positional arguments, so it cannot be the nested no-argument
            // SearchFilterScreen class. The callbacks are matched by position, so their order must
            // follow the composable's parameter list.
            SearchFilterScreen(
                viewState,
                viewModel::fetchSearchFilterSettings,
                viewModel::onFilterClick,
                viewModel::onRangeSelected,
                viewModel::onVariantSelected,
                viewModel::onTagRemoved,
                viewModel::onSaveClicked,
                viewModel::emitVipNeedEmptyField,
            )
            // Side effects are consumed here rather than kept in state, so each navigation or
            // notice fires once per event.
            HandleEvent(viewModel.sideEffect, ::handleEvent)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a sheet, the photo upload or the VIP
        // showcase, so the view model can react to changes made there.
        viewModel.onScreenResumed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored before the result listeners are set, so any result handled afterward
        // acts on the restored view model.
        viewModel.restoreState(this)
        // Each sheet opened from handleEvent answers under one of these keys. Registering them in
        // onCreate puts them in place before any sheet can return.
        FragmentResults.setResultListener(
            owner = this,
            requestKey = RequestKeys.multiChoiceRequestKey(),
            lifecycleOwner = this,
        ) { _, bundle -> handleCategoryValuesResult(bundle) }
        FragmentResults.setResultListener(
            owner = this,
            requestKey = RequestKeys.singleChoiceRequestKey(),
            lifecycleOwner = this,
        ) { _, bundle -> handleSearchTextResult(bundle) }
        FragmentResults.setResultListener(
            owner = this,
            requestKey = RequestKeys.geoSelect,
            lifecycleOwner = this,
        ) { _, bundle -> handleGeoResult(bundle) }
        FragmentResults.setResultListener(
            owner = this,
            requestKey = RequestKeys.tagsChooseRequestKey(),
            lifecycleOwner = this,
        ) { _, bundle -> handleTagResult(bundle) }
        // The VIP-need key carries only a category, which handleCategoryResult hands to
        // emitVipNeed.
        FragmentResults.setResultListener(
            owner = this,
            requestKey = RequestKeys.vipNeedRequestKey(),
            lifecycleOwner = this,
        ) { _, bundle -> handleCategoryResult(bundle) }
    }

    private fun handleEvent(event: SearchFilterViewModel.SideEffect) {
        when (event) {
            is SearchFilterViewModel.SideEffect.SavedSuccess -> {
                // The parent gets an empty bundle, and only when the save changed something; the
                // request key alone is the signal. The screen closes in both cases.
                if (event.somethingChanged) {
                    FragmentResults.setResult(
                        fragment = this,
                        requestKey = RequestKeys.searchSettingsChangedKey(),
                        result = Bundle(),
                    )
                }
                // With no router, the safe call skips navigation and the screen stays open.
                navigationHostRouter
                    ?.backOrFinish()
            }

            SearchFilterViewModel.SideEffect.NetworkError -> {
                noticeInteractor.showNetworkLostNotice(requireActivity())
            }

            is SearchFilterViewModel.SideEffect.SaveError -> {
                noticeInteractor.showNoticeWithMessage(requireActivity(), R.string.error_title, event.message)
            }

            is SearchFilterViewModel.SideEffect.OpenMultiChoice -> {
                // The category name goes out as the sheet's dataKey and is parsed back with
                // valueOf when the result arrives. Only known languages and zodiac are shown as
                // huge lists.
                navigationHostRouter
                    ?.navigateTo(
                        route =
                            MultiChoiceBottomSheetFragment.Arguments(
                                items = event.allVariants,
                                selectedValues = event.selectedVariants.map { it.value },
                                title = event.title,
                                canBeEmpty = true,
                                tag =
                                    BottomSheetTag(
                                        dataKey = event.category.name,
                                        resultRequestKey = RequestKeys.multiChoiceRequestKey(),
                                    ),
                                isHugeList = event.category == FilterCategory.KNOWN_LANGUAGES || event.category == FilterCategory.ZODIAC,
                            ),
                    )
            }

            is SearchFilterViewModel.SideEffect.OpenSingleChoice -> {
                // selectedItemValue is null when the category has no current choice. The category
                // name sent as dataKey comes back in handleSearchTextResult.
                navigationHostRouter
                    ?.navigateTo(
                        route =
                            SingleChoiceBottomSheetFragment.Arguments(
                                items = event.allVariants,
                                selectedItemValue = event.selectedVariant?.value,
                                title = event.title,
                                tag =
                                    BottomSheetTag(
                                        dataKey = event.category.name,
                                        resultRequestKey = RequestKeys.singleChoiceRequestKey(),
                                    ),
                            ),
                    )
            }

            is SearchFilterViewModel.SideEffect.OpenGeoSelect -> {
                // Location choice is gated by the cross-country search VIP permission. The picked
                // location returns under RequestKeys.geoSelect to handleGeoResult.
                navigationHostRouter
                    ?.navigateTo(
                        route =
                            GeoSelectBottomSheetFragment.GeoSelectScreen(
                                currentLocation = event.selected,
                                vipPermission = VipPermissionType.SEARCH_CROSS_COUNTRY_SEARCH,
                                eventSource = CoubstatEventSource.SEARCH_FILTERS,
                            ),
                    )
            }

            is SearchFilterViewModel.SideEffect.OpenTagSelect -> {
                // maxChoosenCount = 1 limits the picker to a single tag, which is why
                // handleTagResult reads only the first element.
                navigationHostRouter
                    ?.navigateTo(
                        route =
                            TagsChooseBottomSheetFragment.TagsChooseScreen(
                                choosenTags = event.selected,
                                maxChoosenCount = 1,
                            ),
                    )
            }

            // The photo request uses the popularity-only upload scenario through openPhotoUpload.
            SearchFilterViewModel.SideEffect.OpenPhotoBeggar -> {
                openPhotoUpload()
            }

            is SearchFilterViewModel.SideEffect.VipNeed -> {
                // The salesCaller from the event is passed through unchanged, and the place and
                // source mark the showcase as opened from search filters.
                navigator.openVipShowcase(
                    activity = this,
                    vipOpeningPlace = VipOpeningPlace.ADVANCED_FILTERS,
                    coubstatFromEvent =
                        CoubstatFromEvent(
                            source = CoubstatEventSource.SEARCH_FILTERS,
                        ),
                    salesCaller = event.salesCaller,
                    userCardTrackingSource = "Search_Settings",
                )
            }
        }
    }

    /**
     * Returns whatever navigateTo returns, or null when there is no router.
     */
    fun openPhotoUpload() =
        navigationHostRouter
            ?.navigateTo(
                route =
                    PhotoUploadSourceFragment.Screen(
                        scenario = UploadContentScenario.PHOTO_FOR_POPULARITY_ONLY,
                    ),
            )

    /**
     * A missing key returns early. A present key must match a FilterCategory constant exactly,
     * because valueOf throws IllegalArgumentException otherwise; for example "ZODIAC" gives
     * FilterCategory.ZODIAC.
     */
    private fun handleCategoryResult(bundle: Bundle) {
        val itemCategory: FilterCategory =
            with(BundleArgs) { bundle.bndlBottomSheetKey }
                ?.let(FilterCategory::valueOf)
                ?: return
        viewModel.emitVipNeed(itemCategory)
    }

    /**
     * Handles the single-choice sheet. Both the category key and the selected value must be
     * present; a result without a value is dropped and nothing is changed.
     */
    private fun handleSearchTextResult(bundle: Bundle) {
        val itemCategory: FilterCategory =
            with(BundleArgs) { bundle.bndlBottomSheetKey }
                ?.let(FilterCategory::valueOf)
                ?: return
        with(BundleArgs) { bundle.bndlSelectedItemValue }
            ?.let { value: String ->
                viewModel.onSingleValueSelected(itemCategory, value)
            }
    }

    /**
     * The location arrives as a nested bundle that LocationQuery.fromBundle decodes. A null at
     * either step drops the result silently.
     */
    private fun handleGeoResult(bundle: Bundle) {
        with(BundleArgs) { bundle.bndlLocationItem }
            ?.let { locationBundle: Bundle ->
                LocationQuery.fromBundle(locationBundle)
            }?.let(viewModel::onLocationSelected)
    }

    /**
     * Only the first tag is used, matching maxChoosenCount = 1. A missing or empty list leaves the
     * current tag unchanged.
     */
    private fun handleTagResult(bundle: Bundle) {
        with(BundleArgs) { bundle.bndlTags }
            ?.firstOrNull()
            ?.let(viewModel::onTagSelected)
    }

    /**
     * Handles the multi-choice sheet. An empty list is still passed on, because the sheet is
     * opened with canBeEmpty = true and the user may clear every choice. A missing list is
     * ignored.
     */
    private fun handleCategoryValuesResult(bundle: Bundle) {
        val itemCategory: FilterCategory =
            with(BundleArgs) { bundle.bndlBottomSheetKey }
                ?.let(FilterCategory::valueOf)
                ?: return
        with(BundleArgs) { bundle.bndlSelectedValues }
            ?.let { values: ArrayList<String> ->
                viewModel.onMultiValuesSelected(itemCategory, values)
            }
    }

    /**
     * Loading, LoadFailure and Content are the three states a screen can be in; only Content
     * carries the filter rows and whether the user has VIP.
     */
    sealed class ViewState {
        data class Content(
            val filterList: List<FilterListItem>,
            val hasVip: Boolean,
        ) : ViewState()

        data object Loading : ViewState()

        data object LoadFailure : ViewState()
    }
}
