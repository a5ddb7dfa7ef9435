/*
 * Draws the wave detail search screen as a Scaffold whose top bar is a toolbar titled from the
 * wave and whose body depends on state.geoRestrictions. Under an actual restriction the body is a
 * geolocation prompt. Otherwise it is a pull-to-refresh results grid that loads more pages, with
 * an optional wave header card and a finished footer, overlaid by an inline notice view.
 * WaveSearchScreen only maps state fields and callbacks onto these pieces, and WavesDetailToolbar
 * lays out the back, info and filters icons.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import ru.lorrevio.client.R
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.repository_module.search.SearchLoadingState
import ru.lorrevio.client.v3.ui.common.compose.component.SearchResultsGrid
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.notice.InlineNoticeStub
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCategoryWideCard
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import ru.lorrevio.client.v3.ui.waves.presentation.search.WaveDetailScreenState

/**
 * All shown data comes from state and every action leaves through a callback. In the toolbar, back
 * calls onSecondaryAction, info calls onEncountersClick and filters calls onMainAction. In the
 * grid, pull-to-refresh calls onBackClick, loading more calls onRefresh and result taps call
 * onProfileClick.
 */
@Composable
internal fun WaveSearchScreen(
    state: WaveDetailScreenState,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: (PromoItem) -> Unit,
    onItemClick: (AdTypeProvider) -> Unit,
    onFiltersClick: () -> Unit,
    onEncountersClick: () -> Unit,
    onMainAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onProfileClick: (SearchResultItem) -> Unit
) {
    // Until the wave arrives the toolbar has no title and the grid no header card.
    val cardModel = state.wave
    // Only background.primary is taken from the palette, as the Scaffold's container color.
    val palette = MambaTheme.colors
    // Passed as contentWindowInsets, so the paddingValues given to the body already include these
    // insets, and the Box applies them.
    val windowInsets = toolbarWindowInsets()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            WavesDetailToolbar(
                title = cardModel?.title.orEmpty(),
                onBackClick = onSecondaryAction,
                onInfoClick = onEncountersClick,
                onFiltersClick = onMainAction
            )
        },
        containerColor = palette.background.primary,
        contentWindowInsets = windowInsets
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            // NO_RESTRICTIONS and UNKNOWN both fall through to the grid; any other resolution
            // replaces the whole body with the prompt.
            if (state.geoRestrictions != GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS &&
                state.geoRestrictions != GeoRestrictionsCheckInteractor.Resolution.UNKNOWN
            ) {
                // The same prompt as the search screen's: its button resolves the restriction.
                ListInfoWithResId(
                    Modifier.fillMaxSize(),
                    R.drawable.ic_dating_geolocation_inactive,
                    false,
                    stringResource(R.string.geolocation_disabled),
                    stringResource(R.string.turn_on_geolocation_to_find_encounters),
                    buttonText = stringResource(R.string.button_enable),
                    onButtonClick = onFiltersClick
                )
            } else {
                // The loading row shows only for SearchLoadingState.LOADING. The promo cards are
                // the grid's expandable items; their clicks go to the promo click handler.
                SearchResultsGrid(
                    items = state.promoItems,
                    isRefreshing = state.isRefreshingByPullToRefresh,
                    isLoading = state.loadingState == SearchLoadingState.LOADING,
                    canLoadMore = state.canLoadMore,
                    onRefresh = onBackClick,
                    onLoadMore = onRefresh,
                    onItemClick = onProfileClick,
                    expandableContent = { item, width ->
                        SearchPromoItem(
                            item = item,
                            width = width,
                            onClick = onItemClick
                        )
                    },
                    header = cardModel?.let { model ->
                        {
                            // Built only when the wave is present; tapping it calls
                            // onEncountersClick, the same callback as the toolbar's info icon.
                            WaveCategoryWideCard(
                                model = model,
                                onClick = onEncountersClick,
                                modifier = Modifier.padding(top = Spacing.small)
                            )
                        }
                    },
                    footer = if (state.showSearchFinishedItem) {
                        {
                            // Shown only while showSearchFinishedItem is true; a tap calls
                            // onPrimaryAction.
                            WaveSearchFinishedItem(
                                onClick = onPrimaryAction
                            )
                        }
                    } else {
                        // A null footer leaves the grid without a trailing item.
                        null
                    }
                )
                // Declared after the grid inside the Box, so the notice view is drawn on top of it
                // and fills the same area.
                AndroidView(
                    factory = { context ->
                        InlineNoticeStub(context).apply {
                            // Gives the stub the id R.id.inline_notice so it can be looked up by
                            // that id in the view hierarchy.
                            id = R.id.inline_notice
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/**
 * Always visible with a back arrow. The title sits in the content slot, and the info and filters
 * icons are passed as trailing icons in that order.
 */
@Composable
internal fun WavesDetailToolbar(
    title: String,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit,
    onFiltersClick: () -> Unit
) {
    ComposeToolbar(
        state = rememberToolbarState(visible = true, showBackArrow = true),
        leftIcon = ToolbarIcon(
            iconResId = R.drawable.ic_back_arrow_black,
            onClick = onBackClick
        ),
        content = {
            ToolbarTitle(
                text = title
            )
        },
        trailIcons = RightToolbarIcons(
            ToolbarIcon(
                iconResId = R.drawable.ic_info_circle,
                onClick = onInfoClick
            ),
            ToolbarIcon(
                iconResId = R.drawable.ic_encounters_filters,
                onClick = onFiltersClick
            )
        )
    )
}
