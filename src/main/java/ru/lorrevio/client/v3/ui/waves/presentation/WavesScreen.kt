/*
 * Renders the waves screen: a scaffold whose top bar holds a filter icon and search tabs, above a
 * two-column grid of wave category cards, or a loading indicator while the item list is empty. The
 * layout repeats in groups of seven, with one wide card spanning both columns followed by six
 * narrow cards. The single isWideItem check drives the span, the content type and the choice of
 * card composable, so all three always agree. Clicks only travel up through callbacks, and the
 * screen keeps no state of its own.
 */
package ru.lorrevio.client.v3.ui.waves.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.search.SearchTab
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCategoryNarrowCard as narrowCard
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCategoryWideCard as wideCard
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.LoadingIndicator
import unnamed.SearchTabs
import unnamed.RightToolbarIcons

/**
 * Stateless: what is drawn depends only on state, and the default card click handler does nothing
 * when a caller omits it.
 */
@Composable
internal fun WavesScreen(
    state: WavesViewModel.State,
    onFilterClick: () -> Unit,
    onTabSelected: (SearchTab) -> Unit,
    onWaveCardClick: (WaveCardUiModel) -> Unit = ::ignoreWaveCardClick,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { WavesToolbar(onTabSelected, onFilterClick) },
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets(),
    ) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .padding(bottom = 48.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            when {
                // An empty list shows the loading indicator rather than an empty state, so a
                // screen with zero items never leaves the loader.
                state.items.isNotEmpty() -> LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(
                        start = AppDimens.gridSpacing,
                        top = AppDimens.gridTopPadding,
                        end = AppDimens.gridSpacing,
                        bottom = AppDimens.gridSpacing,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.gridSpacing),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.gridSpacing),
                ) {
                    itemsIndexed(
                        items = state.items,
                        key = { index, item -> waveKey(index, item) },
                        span = { index, item ->
                            GridItemSpan(waveSpan(index, item))
                        },
                        contentType = { index, _ ->
                            if (isWideItem(index)) "wide" else "narrow"
                        },
                    ) { index, item ->
                        if (isWideItem(index)) {
                            // shapeId receives the raw list index, so a card's shape depends on
                            // its position rather than on its model.
                            wideCard(
                                model = item,
                                onClick = { onWaveCardClick(item) },
                                shapeId = index,
                            )
                        } else {
                            narrowCard(
                                model = item,
                                onClick = { onWaveCardClick(item) },
                                shapeId = index,
                            )
                        }
                    }
                }
                else -> LoadingIndicator()
            }
        }
    }
}

/**
 * Default no-op used when WavesScreen is called without a card click handler.
 */
private fun ignoreWaveCardClick(model: WaveCardUiModel) = Unit

/**
 * index is not used; the key depends only on the item.
 */
private fun waveKey(index: Int, item: WaveCardUiModel): String {
    return item.category.value
}

/**
 * Example: indices 0 and 7 span 2 columns, and 1 through 6 span 1 each.
 */
private fun waveSpan(index: Int, item: WaveCardUiModel) = if (isWideItem(index)) 2 else 1

// Every seventh item, starting with the first, spans the whole row.
private fun isWideItem(index: Int): Boolean {
    // Worked layout: 0 fills a row, 1 through 6 form three full rows of two, and 7 starts a fresh
    // row. Because six narrow cards always pair up evenly, every wide card begins a row and no gap
    // is left.
    return if (index % 7 == 0) {
        true
    } else {
        false
    }
}

@Composable
private fun WavesToolbar(
    onTabSelected: (SearchTab) -> Unit,
    onFilterClick: () -> Unit,
) {
    Column {
        ComposeToolbar(
            state = rememberToolbarState(visible = true, showBackArrow = false),
            trailIcons = RightToolbarIcons(
                ToolbarIcon(
                    iconResId = R.drawable.ic_encounters_filters,
                    onClick = onFilterClick,
                ),
            ),
        )
        // The tab is fixed to WAVES here; choosing another tab only calls onTabSelected, and
        // moving away is left to the caller.
        SearchTabs(
            modifier = Modifier.fillMaxWidth(),
            tab = SearchTab.WAVES,
            onSelect = onTabSelected,
        )
    }
}
