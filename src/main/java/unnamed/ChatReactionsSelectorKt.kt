/*
 * Draws a reaction picker for a chat message. When collapsed it shows a row of the first six
 * reactions followed by a more button; when expanded it shows a seven-column lazy grid of all
 * reactions. Both layouts draw reactions through EmojiItem, which puts a circle behind the entry
 * whose id equals selectedId and passes the tapped item to onClick. The container animates its
 * size over 300 ms as the layout switches. The caller owns expansion: expanded comes in as a
 * parameter, and the more button only calls onMoreClick.
 */
package unnamed

import android.os.Build
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.E
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionGridItem
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem

/**
 * roundedCorners only picks the container shape through ReactionsContainerShape. selectedId is
 * compared with each reaction's id to choose the highlighted one, and the same onClick serves both
 * layouts.
 */
@Composable
internal fun ChatReactionsSelector(
    expanded: Boolean,
    reactions: List<ReactionGridItem>,
    roundedCorners: Boolean,
    selectedId: Int?,
    onClick: (ReactionItem) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerShape = ReactionsContainerShape(roundedCorners)
    // Below API 29 the shadow is drawn with a fixed rounded shape instead of the container shape.
    val shadowShape: Shape = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        RoundedCornerShape(24.dp)
    } else {
        containerShape
    }

    // animateContentSize comes after the shadow and background, so those outer modifiers see the
    // animated size and follow the content rather than jumping to the final size.
    Box(
        modifier = modifier
            .E()
            .shadowWithElevation(Dimens.spacingSmall, shape = shadowShape)
            .background(
                color = AppTheme.colors.surface.background,
                shape = containerShape,
            ).animateContentSize(
                animationSpec = tween(300),
            ),
    ) {
        // Keyed on expanded and reactions, so the list is recomputed when either changes. take(6) on a
        // shorter list returns the whole list.
        val visibleItems by remember(expanded, reactions) {
            // Example: with ten reactions, the collapsed row shows the first six and the expanded
            // grid shows all ten.
            derivedStateOf { if (expanded) reactions else reactions.take(visibleCountInCollapseState) }
        }

        if (expanded) {
            // The grid fills cells row by row across columns cells, so ten items fill one row of
            // seven and three cells of the next. No more button is drawn here, so leaving this
            // layout depends on the caller changing expanded.
            LazyVerticalGrid(
                modifier = Modifier
                    .background(
                        color = AppTheme.colors.surface.background,
                        shape = RoundedCornerShape(Dimens.cornerRadius),
                    )
                    .padding(4.dp),
                columns = GridCells.Fixed(columns),
                horizontalArrangement = Arrangement.g(),
            ) {
                ReactionGridItems(visibleItems, selectedId, onClick)
            }
        } else {
            Row(
                modifier = Modifier
                    .E()
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.g(),
            ) {
                visibleItems.forEach { item ->
                    if (item is ReactionGridItem.Reaction) {
                        EmojiItem(
                            item = item.reaction,
                            selectedId = selectedId,
                            onClick = onClick,
                        )
                    } else {
                        // Non-reaction entries become an empty box of the same item size, which
                        // keeps the row's spacing.
                        Box(
                            modifier = Modifier.r(Dimens.itemSize),
                        )
                    }
                }

                // The more button always comes after the visible items. Its size is set before the
                // padding, so the circular background sits inset by spacingSmall inside a full
                // item-size touch area.
                Box(
                    modifier = Modifier
                        .testTag(TEST_TAG_MORE_BUTTON)
                        .clickable(
                            interactionSource = null,
                            indication = ripple(),
                            onClick = onMoreClick,
                        )
                        .r(Dimens.itemSize)
                        .padding(Dimens.spacingSmall)
                        .background(
                            color = AppTheme.colors.control.background,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_down_16dp),
                        contentDescription = TEST_TAG_DOWN_ITEMS_ARROW_ICON,
                        modifier = Modifier
                            .r(Dimens.iconSize),
                        tint = AppTheme.colors.control.content,
                    )
                }
            }
        }
    }
}

/**
 * Adds one grid cell per entry, in list order. Empty entries become a blank box, and Reaction
 * entries become an EmojiItem with animateItem, so changes in their placement animate.
 */
private fun LazyGridScope.ReactionGridItems(
    list: List<ReactionGridItem>,
    selectedId: Int?,
    onClick: (ReactionItem) -> Unit,
) {
    items(list) { item ->
        when (item) {
            is ReactionGridItem.Empty -> {
                Box(
                    Modifier
                        .f(),
                )
            }

            is ReactionGridItem.Reaction -> {
                EmojiItem(
                    item = item.reaction,
                    selectedId = selectedId,
                    modifier = Modifier.animateItem(),
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * The order of the modifiers sets the layout: size first, then the optional circle over the whole
 * item, then padding, then clickable. So the tap area is the padded inner area, while the
 * unbounded ripple can spread out to rippleRadius.
 */
@Composable
private fun EmojiItem(
    item: ReactionItem,
    selectedId: Int?,
    modifier: Modifier = Modifier,
    onClick: (ReactionItem) -> Unit,
) {
    Box(
        modifier = modifier
            .testTag(
                tag = TEST_TAG_ITEM + item.id,
            ).r(Dimens.itemSize)
            .let {
                when (selectedId) {
                    // This branch matches when selectedId equals item.id, and only that item gets
                    // the circle. All other items keep the modifier unchanged.
                    item.id -> {
                        it.background(
                            color = AppTheme.colors.selection
                                .highlight,
                            shape = CircleShape,
                        )
                    }

                    else -> {
                        it
                    }
                }
            }.padding(
                horizontal = Dimens.itemHorizontalPadding,
                vertical = 3.dp,
            ).clickable(
                interactionSource = null,
                indication = ripple(bounded = false, radius = Dimens.rippleRadius),
            ) {
                onClick(item)
            },
        contentAlignment = Alignment.Center,
    ) {
        // Font padding is turned off, so the emoji's vertical offset comes only from the explicit
        // 2 dp top padding.
        AppText(
            text = item.value,
            style = AppTypography.headline4.copy(
                platformStyle = PlatformTextStyle(
                    spanStyle = null,
                    paragraphStyle = PlatformParagraphStyle(
                        emojiSupportMatch = EmojiSupportMatch.a(),
                        includeFontPadding = false,
                    ),
                ),
            ),
            modifier = Modifier
                .padding(top = 2.dp)
                .f(),
            textAlign = TextAlign.a(),
        )
    }
}

/**
 * The reaction id is appended to this prefix, so id 5 gives chat_message_reaction_5.
 */
private const val TEST_TAG_ITEM = "chat_message_reaction_"

private const val TEST_TAG_DOWN_ITEMS_ARROW_ICON = "arrow_down_icon"

private const val TEST_TAG_MORE_BUTTON = "chat_message_reactions_more"

/**
 * Number of reactions shown in the collapsed row before the more button.
 */
internal const val visibleCountInCollapseState = 6

/**
 * Column count of the expanded grid, equal to the collapsed row's six reactions plus the more
 * button.
 */
internal const val columns = 7
