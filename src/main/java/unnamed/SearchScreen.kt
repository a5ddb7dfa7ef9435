/*
 * Composes the search screen only from SearchUiState and its callbacks. The only state it holds is
 * what SearchNotice remembers per notice. Its layout is a column with a header row, then exactly
 * one body picked by a when, so the order of the branches sets their precedence. SearchNotice
 * builds a NoticeUiState and an action executor keyed on the notice. A new notice rebuilds both,
 * while recompositions with an equal notice reuse them.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import ru.lorrevio.client.R
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.repository_module.search.SearchLoadingState
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.common.compose.component.SearchResultsGrid
import ru.lorrevio.client.v3.ui.notice.PackingStyle
import ru.lorrevio.client.v3.ui.search.SearchTab

/**
 * The search screen (SearchFragment): the tabs (people / waves, when waves are on) beside the
 * filters button, then by state: the geo restriction prompt while location is not usable, the
 * network error with a retry, the filters error with the filters button, else the results grid
 * (pull to refresh, paging through [onLoadMore], promos as expandable items, a notice on top).
 * A notice's buttons run its actions and report it to [onNoticeClick]; its links go through
 * [urlInteractor] from [fragment].
 */
@Composable
fun SearchScreen(
    state: SearchUiState,
    onRetryClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onLoadMore: () -> Unit,
    onAuthorClick: (SearchListItem) -> Unit,
    onWaveClick: (ExpandableItem) -> Unit,
    onRetryGeoRestrictionsClick: () -> Unit,
    onFilterClick: () -> Unit,
    onTabSelect: (SearchTab) -> Unit,
    fragment: Fragment,
    urlInteractor: UrlInteractor,
    actionExecutorFactory: NoticeActionExecutorFactory,
    onNoticeClick: (NoticeFormInfo) -> Unit,
) {
    // The header row comes first; each body below it passes Modifier.fillMaxSize and takes the
    // rest of the column.
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Without waves the tabs are replaced by an empty weighted Row, so the filters button
            // stays at the end of the row either way.
            if (state.wavesAvailable) {
                // The selected tab is always SEARCH on this screen; choosing another tab only
                // reports it to onTabSelect.
                SearchTabs(modifier = Modifier.weight(1f), tab = SearchTab.SEARCH, onSelect = onTabSelect)
            } else {
                Row(Modifier.weight(1f)) {}
            }
            // The filters button is drawn in every state, so the filters can be reached even from
            // the error bodies.
            IconButton(onClick = onFilterClick) {
                Icon(
                    painterResource(R.drawable.ic_encounters_filters),
                    contentDescription = stringResource(R.string.app_menu_filters),
                    tint = AppTheme.colors.icon.primary
                )
            }
        }
        // The geo check comes first: any of the three blocking resolutions hides the loading
        // state, whatever that state is.
        val geo = state.geoCheckResult
        when {
            // Any resolution other than these three falls through to the loading-state branches.
            geo == GeoRestrictionsCheckInteractor.Resolution.PERMISSIONS ||
                geo == GeoRestrictionsCheckInteractor.Resolution.GEO_SETTINGS ||
                geo == GeoRestrictionsCheckInteractor.Resolution.SERVICE_SETTINGS -> ListInfoWithResId(
                Modifier.fillMaxSize(),
                R.drawable.ic_dating_geolocation_inactive,
                false,
                stringResource(R.string.geolocation_disabled),
                stringResource(R.string.turn_on_geolocation_to_find_encounters),
                buttonText = stringResource(R.string.button_enable),
                onButtonClick = onRetryGeoRestrictionsClick
            )

            // ERROR is checked before ERROR_FILTERS, and each of them replaces results that are
            // already loaded.
            state.loadingState == SearchLoadingState.ERROR -> ListInfoWithResId(
                Modifier.fillMaxSize(),
                R.drawable.crab_no_network,
                false,
                stringResource(R.string.encounters_network_error),
                stringResource(R.string.encounters_network_error_description),
                buttonText = stringResource(R.string.button_update),
                onButtonClick = onRetryClick
            )

            // The third argument is true here but false in the other two prompts, and this prompt
            // passes no description text.
            state.loadingState == SearchLoadingState.ERROR_FILTERS -> ListInfoWithResId(
                Modifier.fillMaxSize(),
                R.drawable.ic_encounters_filters,
                true,
                stringResource(R.string.no_one_found_by_current_filter),
                buttonText = stringResource(R.string.app_menu_filters),
                onButtonClick = onFilterClick
            )

            else -> SearchResultsGrid(
                items = state.results,
                isRefreshing = state.pullToRefresh,
                isLoading = state.loadingState == SearchLoadingState.LOADING && !state.pullToRefresh,
                canLoadMore = state.canLoadMore,
                onRefresh = onRefreshClick,
                onLoadMore = onLoadMore,
                onItemClick = onAuthorClick,
                modifier = Modifier.fillMaxSize(),
                expandableContent = { item, width ->
                    SearchPromoItem(
                        item = item,
                        width = width,
                        photoScore = state.impressionsReached,
                        maxPhotoScore = state.impressionsTotal,
                        onClick = onWaveClick
                    )
                },
                header = state.notice?.let { notice ->
                    { SearchNotice(notice, fragment, urlInteractor, actionExecutorFactory, onNoticeClick) }
                }
            )
        }
    }
}

/** The notice above the results, drawn as NoticeForm draws an inline notice. */
@Composable
private fun SearchNotice(
    notice: NoticeFormInfo,
    fragment: Fragment,
    urlInteractor: UrlInteractor,
    actionExecutorFactory: NoticeActionExecutorFactory,
    onNoticeClick: (NoticeFormInfo) -> Unit,
) {
    // remember(notice) creates the executor once per notice and reuses it across recompositions; a
    // notice that is not equal creates a new one.
    val executor = remember(notice) { actionExecutorFactory.createForForm(notice) }
    // The UI state is derived once per notice, keyed the same way as the executor.
    val state = remember(notice) {
        // A notice is important when it is blocking or when its id is the video call promo's. The
        // icon falls back from notice.icon to the local info image, and the state is always built
        // as visible.
        NoticeUiState(
            isImportant = notice.isBlocking || notice.noticeId == NoticeId.VIDEO_CALL_PROMO.id,
            iconRes = notice.icon ?: notice.localInfo?.imageRes,
            title = notice.noticeTitle,
            text = notice.text,
            auxText = notice.auxText,
            primaryActionButton = notice.actionButton,
            auxiliaryActionButton = notice.auxButton,
            isVisible = true
        )
    }
    // Each button first runs its action type on the executor and then reports the notice. A URL is
    // handled only when fragment is a NavigationStartPoint; otherwise onUrlClick returns false.
    UniNoticeContent(
        state = state,
        packingStyle = PackingStyle.SEPARATELY,
        onPrimaryClick = {
            executor.execute(NoticeActionExecutor.ActionType.MAIN)
            onNoticeClick(notice)
        },
        onAuxiliaryClick = {
            executor.execute(NoticeActionExecutor.ActionType.AUXILIARY)
            onNoticeClick(notice)
        },
        onUrlClick = { url -> (fragment as? NavigationStartPoint)?.let { urlInteractor.processUrl(it, url) } ?: false },
    )
}
