/*
 * Renders the search-filter screen as a Scaffold with a toolbar, and picks its body from the
 * fragment's view state: a retry stub on load failure, a loading indicator while loading, and the
 * filter list with a save button pinned to the bottom once content is available. The composable
 * keeps no state of its own. Each user action goes out through the callbacks passed in, so the
 * caller owns the data and recomposes the screen with a new view state.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterList
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import unnamed.AppTheme
import unnamed.LoadingIndicator
import unnamed.Paddings
import unnamed.PrimaryAccentButton
import unnamed.RefreshStub

/**
 * onRetry reaches only the failure stub and onSaveClick only the bottom button, while the item,
 * range, variant, tag and promo callbacks are passed unchanged to FilterList.
 */
@Composable
fun SearchFilterScreen(
    viewState: SearchFilterFragment.ViewState,
    onRetry: () -> Unit,
    onItemClick: (FilterListItem) -> Unit,
    onRangeChanged: (FilterListItem.RangeItem, IntRange) -> Unit,
    onVariantChanged: (FilterListItem.ChipsItem, Variant) -> Unit,
    onTagRemoved: (TagItem) -> Unit,
    onSaveClick: () -> Unit,
    onVipPromoClick: () -> Unit
) {
    // The Scaffold's content padding, built from the toolbar insets, is applied to the Column so
    // the body starts below the top bar.
    Scaffold(
        topBar = { SearchFilterToolbar() },
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets()
    ) { padding ->
        Column(Modifier.padding(padding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Each branch emits one body. LoadFailure and Loading are matched by equality, without
            // is, while Content is matched by type because it carries filterList and hasVip.
            when (viewState) {
                SearchFilterFragment.ViewState.LoadFailure -> {
                    // weight(1f) lets the stub fill the Column's remaining height, and it works
                    // here because RefreshStub is placed directly in the Column's scope.
                    RefreshStub(
                        modifier = Modifier.weight(1f),
                        onClick = onRetry
                    )
                }

                SearchFilterFragment.ViewState.Loading -> {
                    // No modifier is given, so the indicator sits at the top-start position set by
                    // the Column's arrangement and alignment.
                    LoadingIndicator()
                }

                is SearchFilterFragment.ViewState.Content -> {
                    // The Box stacks the button column over the list, and fillMaxSize gives the
                    // BottomCenter alignment the whole body to anchor to.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // list leaves room at the bottom for the save button
                        FilterList(
                            Modifier,
                            PaddingValues(bottom = 96.dp),
                            viewState.filterList,
                            null,
                            onItemClick,
                            onRangeChanged,
                            onVariantChanged,
                            onTagRemoved,
                            true,
                            viewState.hasVip,
                            onVipPromoClick
                        )

                        // bottom button
                        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                            // Always enabled and idle (the unnamed button defaults to disabled and loading): saving
                            // is never blocked by the list's state.
                            PrimaryAccentButton(
                                onClick = onSaveClick,
                                modifier = Modifier.fillMaxWidth().padding(Paddings.button),
                                size = ComponentSize.LARGE,
                                text = stringResource(R.string.action_save),
                                enabled = true,
                                isLoading = false
                            )

                            // The spacer's height follows the on-screen keyboard inset and is zero
                            // when the keyboard is hidden, so the save button is lifted above the
                            // keyboard rather than covered by it.
                            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
                        }
                    }
                }
            }
        }
    }
}
