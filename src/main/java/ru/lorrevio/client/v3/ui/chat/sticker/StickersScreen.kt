/*
 * Renders a sticker picker from a StickersViewModel.State and reports user actions through three
 * callbacks, holding no state of its own. A scrollable header shows a title and, for non-VIP users
 * only, a VIP label and description. Below it a content area shows a loading indicator, an error
 * stub with retry, or a three-column sticker grid built by buildStickerGrid. Non-VIP users also
 * get a buy button under the content area. Tapping a sticker passes that sticker's id to
 * onStickerClick.
 */
package ru.lorrevio.client.v3.ui.chat.sticker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.LabelVip
import unnamed.LoadingIndicator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import unnamed.clickableWithRipple

@Composable
fun StickersScreen(
    state: StickersViewModel.State,
    onStickerClick: (Int) -> Unit,
    onBuyClick: () -> Unit,
    onRetry: () -> Unit
) {
    // The nested scroll interop connection lets scrolling inside this Compose content take part in
    // nested scrolling with a View-based parent that hosts it.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header has its own scroll state, separate from the lazy grid's scrolling below it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.promo_block_stickers_title),
                modifier = Modifier
                    .padding(top = AppDimens.contentPadding, bottom = AppDimens.itemSpacing),
                color = AppTheme.colors.textColors.primary,
                style = AppTypography.title1
            )
            Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))
            // VIP users skip both the label and the description, so the header holds only the
            // title and the spacer.
            if (!state.isVip) {
                LabelVip()
                Text(
                    text = stringResource(id = R.string.promo_block_stickers_description),
                    modifier = Modifier.padding(
                        start = AppDimens.SpaceDefault,
                        top = AppDimens.SpaceDefault,
                        end = AppDimens.SpaceDefault
                    ),
                    color = AppTheme.colors.textColors.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body3
                )
            }
        }
        Box(
            // Without VIP the grid area takes the remaining height so the buy button stays at the bottom
            modifier = if (state.isVip) Modifier else Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Branch order sets priority: a state with both isLoading and isError set shows the
            // loading indicator. The grid appears only when neither flag is set. An empty sticker
            // list gives an empty grid, not a stub.
            when {
                state.isLoading -> {
                    // The 200dp minimum height keeps the loading area visible when the outer Box
                    // is not weighted (the VIP case). Without it, the Box would only be as tall as
                    // the indicator.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.surface.primary)
                            .heightIn(min = 200.dp)
                    ) {
                        LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
                state.isError -> {
                    ErrorStub(onClick = onRetry)
                }
                else -> {
                    // Fixed(3) gives three columns whatever the width, so 7 stickers make rows of
                    // 3, 3 and 1. The 24dp bottom content padding leaves space below the last row.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.padding(horizontal = AppDimens.SpaceDefault),
                        contentPadding = PaddingValues(bottom = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
                    ) {
                        buildStickerGrid(
                            state = state,
                            onStickerClick = onStickerClick
                        )
                    }
                }
            }
        }

        // windowInsetsPadding comes before padding, so the navigation bar inset is applied first.
        // SpaceDefault is then added on every side inside it.
        if (!state.isVip) {
            PrimaryAccentButton(
                onBuyClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(AppDimens.SpaceDefault),
                size = ComponentSize.LARGE,
                text = stringResource(id = R.string.promo_block_stickers_button),
                iconRes = R.drawable.ic_crown
            )
        }
    }
}

/**
 * Declared on LazyGridScope so it can be called directly inside the grid's content lambda.
 */
private fun LazyGridScope.buildStickerGrid(
    state: StickersViewModel.State,
    onStickerClick: (Int) -> Unit
) {
    // Keying by sticker id keeps each item's identity when the list changes. Ids must be unique,
    // because the lazy grid rejects duplicate keys. A null contentType puts every sticker in a
    // single content type.
    items(
        items = state.stickers,
        key = { it.id },
        contentType = { null }
    ) { sticker ->
        val painter = painterResource(id = sticker.drawableRes)
        // The description is built from the id, so a sticker with id 12 gets "sticker_with_id_12".
        Image(
            painter = painter,
            contentDescription = "sticker_with_id_${sticker.id}",
            modifier = Modifier.clickableWithRipple {
                onStickerClick(sticker.id)
            }
        )
    }

    // For VIP users, an empty item keyed "bottom_padding" follows the stickers. It takes one grid
    // cell after the last sticker but draws nothing.
    if (state.isVip) {
        item(
            key = "bottom_padding"
        ) {}
    }
}
