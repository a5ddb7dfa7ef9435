/*
 * Renders a scrollable list of gift categories under an optional title, with a translucent bottom
 * panel laid over it that holds a send button, an optional hint and a navigation-bar spacer. The
 * panel measures its own height into headerHeight, and the list's bottom padding reads it, so the
 * last category can scroll clear of the panel. Gift taps are reported through onAction as
 * CategoryClick with the gift id, and the button as SendClick. When the composable first appears,
 * the list jumps to the first category flagged hasSelectedGift.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.GiftVO
import unnamed.GiftsShowcaseState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import unnamed.SectionTitle

/**
 * isVisible only enables or disables the send button; the list and the hint ignore it.
 */
@Composable
internal fun GiftsShowcase(
    state: GiftsShowcaseState,
    isVisible: Boolean,
    onAction: (GiftsShowcaseAction) -> Unit,
) {
    // The LazyColumn and the scroll effect below share this one state, which is how the effect
    // moves the list.
    val listState = rememberLazyListState()
    // Density is read here because the onSizeChanged callback is not a composable scope and cannot
    // read LocalDensity itself.
    val density = LocalDensity.current
    // Starts at 0.dp, so until the panel is first measured the list's bottom padding is only
    // 16.dp.
    var headerHeight by remember { mutableStateOf(0.dp) }

    // Box stacks its children, so the panel aligned to BottomCenter is drawn over the list rather
    // than below it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                // The bottom panel overlays the list, so its height is reserved below the last item
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 24.dp,
                    end = 0.dp,
                    bottom = headerHeight + 16.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(32.dp),
            ) {
                // A null or empty headerText adds no title item; the scroll offset below tests the
                // same condition and must stay in step with it.
                if (!state.headerText.isNullOrEmpty()) {
                    item {
                        SectionTitle(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = state.headerText,
                        )
                    }
                }

                // Keyed on onAction, so a new click lambda is created only when onAction changes.
                // It reports the clicked gift's id.
                items(state.categories) { category ->
                    val stableOnAction = remember(onAction) {
                        { item: GiftVO ->
                            onAction(GiftsShowcaseAction.CategoryClick(item.id))
                        }
                    }
                    // Every category receives the same selectedGiftId and compares it against its
                    // own gifts.
                    GiftCategory(
                        modifier = Modifier.fillMaxWidth(),
                        category = category,
                        selectedGiftId = state.selectedGiftId,
                        onGiftClick = stableOnAction,
                    )
                }
            }

            // Brings the category holding the selected gift into view
            LaunchedEffect(Unit) {
                // Keyed on Unit, the effect runs once when the composable enters composition and
                // uses the categories present then. Later state changes do not scroll again, and a
                // result of -1 (no selected gift) leaves the list at the top.
                state.categories.indexOfFirst { it.hasSelectedGift }.let { index ->
                    if (index >= 0) {
                        // List indices count the title item, e.g. a selected gift in category 2
                        // with a title scrolls to item 3, and without a title to item 2.
                        listState.scrollToItem(index + if (!state.headerText.isNullOrEmpty()) 1 else 0)
                    }
                }
            }

            val separatorColor = AppTheme.colors.border.primary
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { sizePx: IntSize ->
                        val heightPx = sizePx.height
                        // For example, a panel 360px tall at density 3.0 becomes 120.dp.
                        // onSizeChanged comes before padding in the chain, so this height includes
                        // the top padding, button, hint and spacer.
                        val heightDp = with(density) { heightPx.toDp() }
                        // Writing this state recomposes the LazyColumn with the new bottom
                        // contentPadding.
                        headerHeight = heightDp
                    }
                    .background(AppTheme.colors.background.primary.copy(alpha = 0.95f))
                    .drawBehind {
                        // Draws a 2px line (pixels, not dp) across the panel's top edge. It comes
                        // after background in the chain, so it is drawn over the background and
                        // above the 16.dp top padding.
                        drawLine(
                            color = separatorColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            strokeWidth = 2f,
                            cap = StrokeCap.Square,
                        )
                    }
                    .padding(top = 16.dp),
                content = {
                    PrimaryButton(
                        onClick = {
                            onAction(GiftsShowcaseAction.SendClick)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .testTag("send_gift_btn"),
                        size = ComponentSize.LARGE,
                        text = stringResource(R.string.gift_showcase_send_button),
                        enabled = isVisible,
                    )

                    if (!state.hintText.isNullOrEmpty()) {
                        // The hint appears only when hintText is non-empty, and its height then
                        // counts toward the reserved list padding.
                        Text(
                            text = state.hintText,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            color = AppTheme.colors.text.secondary,
                            textAlign = TextAlign.Center,
                            style = AppTypography.caption1,
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .windowInsetsBottomHeight(
                                insets = WindowInsets.Companion.navigationBars
                            )
                    )
                },
            )
        },
    )
}
