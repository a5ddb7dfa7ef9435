/*
 * Renders the loaded state of an events feed as a two-column lazy grid wrapped in pull-to-refresh,
 * with an optional bottom bar whose button depends on the user's state. Scroll position feeds a
 * derived flag that asks for the next page through onEvent when the grid reaches its last item and
 * more can be loaded. Measured heights of event cards are kept in a shared value that promo
 * banners read as their minimum height. Every user interaction leaves this code only as a
 * ScreenAction passed to onEvent, and BottomBar is a private helper that lays out the button under
 * a divider.
 */
package ru.lorrevio.client.v3.ui.event.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdView
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdViewContent
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.mvp.event.model.FeedItem
import ru.lorrevio.client.v3.mvp.event.model.ScreenAction
import ru.lorrevio.client.v3.mvp.event.model.ScreenState
import ru.lorrevio.client.v3.mvp.event.model.UserState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

import unnamed.AppTheme
import androidx.compose.material3.CircularProgressIndicator
import unnamed.OpenAllProfilesButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryAccentButtonImpl
import unnamed.PromoBanner
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import unnamed.TeaserCardEvents
import unnamed.calculateSidePadding

@Composable
internal fun EventsDataState(
    modifier: Modifier = Modifier,
    state: ScreenState.Data,
    onEvent: (ScreenAction) -> Unit
) {
    // Held across recompositions; the derived bottom check reads its layout info and the grid is
    // driven by it.
    val gridState = rememberLazyGridState()

    // True once the last item is visible, unless that item is also the first one
    val reachedBottom by remember {
        // derivedStateOf makes reachedBottom change only when the boolean flips, not on every
        // scroll frame. Example: with 20 items and last visible index 19, the result is true; with
        // no visible items, last is null and null never equals totalItemsCount - 1, so it is
        // false.
        derivedStateOf {
            val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()
            if (last?.index == 0) return@derivedStateOf false
            last?.index == gridState.layoutInfo.totalItemsCount - 1
        }
    }

    // Keyed only on reachedBottom, so EndReached is sent once per false-to-true flip. Appended
    // items raise totalItemsCount, which turns the flag false until the user scrolls to the new
    // end. If canLoadMore turns true while the grid is already at the bottom, nothing is sent
    // until the flag changes again.
    LaunchedEffect(reachedBottom) {
        if (reachedBottom && state.canLoadMore) {
            onEvent(ScreenAction.EndReached)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the refresh box and grid all the height left after the bottom bar, if
        // one is shown.
        PullToRefreshBox(
            // refreshContainer() dropped: the tree has no such modifier (SearchResultsGrid's refresh box uses none).
            modifier = Modifier.weight(1f),
            isRefreshing = state.isRefreshingWithPullToRefresh,
            onRefresh = { onEvent(ScreenAction.RefreshRequested) }
        ) {
            // Tallest event card height seen so far; promo banners use it as their minimum height
            var cachedDp by remember { mutableStateOf(0.dp) }
            // Used to convert the pixel height reported by onPlaced into dp for cachedDp.
            val density = LocalDensity.current

            val sidePadding = calculateSidePadding()

            // Horizontal padding is a fixed 16dp plus whatever extra calculateSidePadding returns.
            LazyVerticalGrid(
                modifier = Modifier.padding(
                    horizontal = 16.dp + sidePadding,
                    vertical = 0.dp
                ),
                columns = GridCells.Fixed(2),
                state = gridState,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                val list = state.list
                // item.key keeps item identity stable as pages are appended. With two fixed
                // columns, a span of 2 fills a whole row and a span of 1 takes half of it.
                itemsIndexed(
                    items = list,
                    key = { _, item -> item.key },
                    span = { _, item -> GridItemSpan(item.span) }
                ) { _, item ->
                    when (item) {
                        is FeedItem.Event -> {
                            TeaserCardEvents(
                                modifier = Modifier.onPlaced { onPlaced ->
                                    with(density) { onPlaced.size.height.toDp() }.let {
                                        // cachedDp only ever grows. Example: cards of 180dp and
                                        // then 200dp leave it at 200dp, and a later 190dp card
                                        // changes nothing. Each write is a state change, so
                                        // banners that read it recompose with the new minimum.
                                        if (cachedDp < it) cachedDp = it
                                    }
                                },
                                onOpen = { onEvent(ScreenAction.EventClick(item)) },
                                onAction = { onEvent(ScreenAction.LikeButtonClick(item)) },
                                style = item.style,
                                eventType = item.eventType,
                                photoWithCenter = item.photoWithCenter,
                                name = item.name,
                                age = item.age,
                                verified = item.isVerified,
                                online = item.isOnline,
                                likeState = item.likeState,
                                showLikeButton = item.showLikeButton,
                            )
                        }

                        is FeedItem.Promo -> {
                            // The minimum height matches the tallest card seen so far. Until any
                            // event card has been placed, cachedDp is 0.dp and sets no minimum.
                            PromoBanner(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .defaultMinSize(minHeight = cachedDp),
                                promoType = item.promoType,
                                title = item.text,
                                buttonText = item.buttonText,
                                onClick = {
                                    val action = when (item.promoType) {
                                        // Only three promo types have their own action; any other
                                        // type falls back to FeaturePhotoClicked.
                                        PromoType.PROMO_TYPE_GET_UP -> ScreenAction.GetUpClicked
                                        PromoType.PROMO_TYPE_FEATURE_PHOTO -> ScreenAction.FeaturePhotoClicked
                                        PromoType.PROMO_TYPE_BUY_VIP_STATUS -> ScreenAction.BuyVipClicked
                                        else -> ScreenAction.FeaturePhotoClicked
                                    }
                                    onEvent(action)
                                }
                            )
                        }

                        // Matched by equality rather than type, so LoadingMore is a single object
                        // and not a class.
                        FeedItem.LoadingMore -> {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Centered inside a full-width box and tinted with the theme's
                                // accent color.
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(48.dp)
                                        .align(Alignment.Center)
                                        .padding(vertical = 16.dp),
                                    color = AppTheme.colors.accent.main
                                )
                            }
                        }

                        is FeedItem.Ad -> {
                            // The ad is rendered with the EVENTS placement.
                            MambaAdViewContent(
                                ad = item.ad,
                                placement = MambaAdView.Placement.EVENTS
                            )
                        }

                        is FeedItem.OpenAllProfiles -> OpenAllProfilesButton(profilesCount = item.profilesCount)
                    }
                }
            }
        }
        // The bar sits under the refresh box in the outer column. For VIP nothing is drawn, so the
        // weighted refresh box takes the whole height.
        when (state.state) {
            UserState.NON_VIP -> BottomBar(textRes = R.string.events_see_all, onClick = { onEvent(ScreenAction.ViewAllClicked) })
            UserState.NON_VIP_WITH_VOTES -> BottomBar(textRes = R.string.events_buy_vip, onClick = { onEvent(ScreenAction.BuyVipClicked) })
            UserState.VIP -> {}
        }
    }

}

/**
 * Stacks a surface-colored column holding a top divider, a full-width large accent button and
 * fixed spacing below it. The caller supplies the label as a string resource id and the click
 * handler.
 */
@Composable
private fun BottomBar(
    modifier: Modifier = Modifier,
    textRes: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(color = AppTheme.colors.background.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 1dp full-width line in the divider color that separates the bar from the grid above.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(color = AppTheme.colors.divider.line)
        )
        // 12dp of space between the divider and the button.
        Spacer(Modifier.height(12.dp))
        // The label is resolved from textRes on each composition, the button always shows the
        // crown icon, and 16dp of horizontal padding insets it from the bar's edges.
        PrimaryAccentButtonImpl(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            size = ComponentSize.LARGE,
            text = stringResource(textRes),
            iconRes = R.drawable.ic_crown_24dp,
        )
        // 24dp of space below the button.
        Spacer(Modifier.height(24.dp))
    }
}
