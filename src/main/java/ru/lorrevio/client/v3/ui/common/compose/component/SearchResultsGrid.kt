/*
 * Shows search results as a two-column lazy grid inside a loading indicator and pull-to-refresh
 * box, with full-width rows around the results: a divider, an optional header, a loading row, an
 * optional footer and a closing bottom row. The three helper functions turn each result's
 * ItemState into the grid key, span and content type. isLastVisible feeds a derived state, and a
 * launched effect uses it to call onLoadMore when the last grid entry comes into view while
 * canLoadMore is true. Content cards write their placed height into the shared maxItemHeight,
 * which is then handed to expandable items.
 */
package ru.lorrevio.client.v3.ui.common.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdView
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdViewContent
import unnamed.CachedItemsProvider
import unnamed.ExpandableItem
import unnamed.ItemState
import unnamed.stableId
import unnamed.SearchResultItem
import unnamed.LoadingIndicator
import unnamed.ResultCard
import unnamed.calculateSidePadding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import unnamed.SearchResultsGridSingletons

/**
 * Ads and expandable items use their payload's stable id, cards use anketaId, and placeholders use
 * their position. Lazy grid keys must be unique across the whole grid, including the fixed keys 0
 * to 3 of the extra rows.
 */
fun getItemKey(items: CachedItemsProvider<SearchResultItem>, itemIndex: Int): Any {
  val itemState = items[itemIndex]
  val result = when (itemState) {
    is ItemState.Ad -> itemState.payload.stableId()
    is ItemState.Expandable -> itemState.payload.stableId()
    is ItemState.Content -> itemState.payload.anketaId
    is ItemState.Placeholder -> "placeholder_$itemIndex"
  }
  return result
}

/**
 * Ads take the whole row, every other item takes one of the two columns.
 */
fun getItemSpan(
  items: CachedItemsProvider<SearchResultItem>,
  itemIndex: Int
): GridItemSpan {
  val itemState = items[itemIndex]
  // The grid is built with GridCells.Fixed(2), so a span of 2 is a full row.
  val result = when (itemState) {
    is ItemState.Ad -> GridItemSpan(2)
    is ItemState.Expandable, is ItemState.Content, is ItemState.Placeholder -> GridItemSpan(1)
  }
  return result
}

/**
 * These content types differ from the 0, 1, 6 and 7 of the extra rows, so compositions are reused
 * only among items of the same kind.
 */
fun getItemContentType(items: CachedItemsProvider<SearchResultItem>, itemIndex: Int): Any {
  val itemState = items[itemIndex]
  val result = when (itemState) {
    is ItemState.Ad -> 4
    is ItemState.Expandable -> 3
    is ItemState.Content -> 2
    is ItemState.Placeholder -> 5
  }
  return result
}

@Composable
fun SearchResultsGrid(
  items: CachedItemsProvider<SearchResultItem>,
  isRefreshing: Boolean,
  isLoading: Boolean,
  canLoadMore: Boolean,
  onRefresh: () -> Unit,
  onLoadMore: () -> Unit,
  onItemClick: (SearchResultItem) -> Unit,
  modifier: Modifier = Modifier,
  expandableContent: (@Composable (ExpandableItem, Dp) -> Unit)? = null,
  contentDivider: (@Composable () -> Unit)? = null,
  header: (@Composable () -> Unit)? = null,
  footer: (@Composable () -> Unit)? = null
) {
  val gridState = rememberLazyGridState()
  // Layout info changes on every scroll, but derivedStateOf only notifies readers when the boolean
  // result flips.
  val reachedBottom by remember {
    derivedStateOf {
      isLastVisible(gridState)
    }
  }
  // Keyed on reachedBottom, so the effect restarts only when that flag changes, and onLoadMore is
  // requested once for each arrival at the bottom.
  LaunchedEffect(reachedBottom) {
    if (reachedBottom && canLoadMore) {
      onLoadMore()
    }
  }
  // Tallest placed result card so far, passed on to expandable items
  var maxItemHeight by remember {
    // Starts at zero, so the first placed card always sets it.
    mutableStateOf(0.dp)
  }
  val density = LocalDensity.current
  val sidePadding = calculateSidePadding()
  LoadingIndicator(modifier, isLoading) {
    PullToRefreshBox(
      isRefreshing = isRefreshing,
      onRefresh = onRefresh
    ) {
      LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp + sidePadding),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
      ) {
        // This row is always index 0, and a 0.5 dp empty box stands in when no divider is given.
        // isLastVisible treats index 0 as never being the bottom.
        item(
          key = 0,
          span = { GridItemSpan(2) },
          contentType = 0
        ) {
          if (contentDivider != null) {
            contentDivider()
          } else {
            Box(modifier = Modifier.fillMaxWidth().height(0.5.dp))
          }
        }
        if (header != null) {
          item(
            key = 2,
            span = { GridItemSpan(2) },
            contentType = 6
          ) {
            header()
          }
        }
        // Each of the key, span and content type lambdas reads items[index] again through the
        // helpers above.
        items(
          count = items.size,
          key = { index -> getItemKey(items, index) },
          span = { index -> getItemSpan(items, index) },
          contentType = { index -> getItemContentType(items, index) }
        ) { index ->
          val itemState = items[index]
          when (itemState) {
            is ItemState.Ad -> {
              MambaAdViewContent(
                ad = itemState.payload,
                placement = MambaAdView.Placement.SEARCH
              )
            }
            is ItemState.Expandable -> {
              // Draws nothing when expandableContent is null, but the item still takes one cell.
              expandableContent?.invoke(itemState.payload, maxItemHeight)
            }
            is ItemState.Content -> {
              val searchItem = itemState.payload
              // Pixel height is turned into dp with the current density, and the value only ever
              // grows. For example, cards placed at 180, 200 and 190 dp leave 200 dp.
              val onPlacedModifier = Modifier.animateItem().onPlaced { coordinates ->
                val heightDp = with(density) {
                  coordinates.size.height.toDp()
                }
                if (maxItemHeight < heightDp) {
                  maxItemHeight = heightDp
                }
              }
              // The second text line is built as name, a comma, then age.
              ResultCard(
                onPlacedModifier,
                searchItem.photoWithCenter,
                "${searchItem.userName}, ${searchItem.userAge}",
                searchItem.distanceText,
                searchItem.isUserOnline,
                searchItem.isReal,
                { onItemClick(searchItem) }
              )
            }
            is ItemState.Placeholder -> {}
          }
        }
        // The spinner row only exists while more pages can be loaded, so it drops out of the count
        // once paging ends.
        if (canLoadMore) {
          item(
            key = 1,
            span = { GridItemSpan(2) },
            contentType = 1,
            content = SearchResultsGridSingletons.loadingItemContent
          )
        }
        if (footer != null) {
          item(
            key = 3,
            span = { GridItemSpan(2) },
            contentType = 7
          ) {
            footer()
          }
        }
        // This keyless row is always the last index, so it is the entry isLastVisible checks for.
        item(
          span = { GridItemSpan(2) },
          content = SearchResultsGridSingletons.bottomItemContent
        )
      }
    }
  }
}

/**
 * True when the last item of the grid is visible and it is not the first one.
 */
fun isLastVisible(gridState: LazyGridState): Boolean {
  // If nothing is visible this is null. Then the comparison with totalItemsCount - 1 is false.
  val lastVisibleItem = gridState.layoutInfo.visibleItemsInfo.lastOrNull()
  // For example, with 12 items and index 11 last visible, the result is true. A grid whose visible
  // last item is index 0 gives false.
  return lastVisibleItem?.index != 0 && lastVisibleItem?.index == gridState.layoutInfo.totalItemsCount - 1
}
