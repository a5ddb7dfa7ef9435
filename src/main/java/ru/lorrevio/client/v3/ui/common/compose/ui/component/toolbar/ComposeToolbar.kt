/*
 * Builds the app's top toolbar in Compose. The public entry points (the two ComposeToolbar
 * overloads, ProgressToolbar and composeToolbarWithTitle) all end in BaseComposeToolbar. It picks
 * the left and trailing icons from explicit arguments or from ToolbarState flags, then emits three
 * slots tagged with layoutId. toolbarLayoutPolicy measures those slots, reserves width for both
 * sides, and either centres the content across the full width or fits it between the sides. Any
 * icon without its own click handler falls back to the back dispatcher, so a
 * LocalOnBackPressedDispatcherOwner must be provided.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ProgressSinus
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.RightToolbarIcons
import unnamed.SinusProgressState
import unnamed.ToolbarState
import unnamed.clickableWithRipple
import unnamed.conditional
import unnamed.getResName

/**
 * General toolbar with a custom content slot. It keeps the wider 16 dp side spacing reserved
 * beside the left slot.
 */
@Composable
fun ComposeToolbar(
    modifier: Modifier = Modifier,
    state: ToolbarState,
    paddingValues: Boolean = true,
    toolbarHeight: Dp = Dimens.v3_56_dp,
    leftIcon: ToolbarIcon? = null,
    content: (@Composable BoxScope.() -> Unit)? = null,
    trailIcons: RightToolbarIcons? = null,
) {
    BaseComposeToolbar(
        modifier = modifier,
        state = state,
        paddingValues = paddingValues,
        toolbarHeight = toolbarHeight,
        leftIcon = leftIcon,
        content = content,
        horizontalArrangementSpacing = Dimens.v3_16_dp,
        trailIcons = trailIcons,
    )
}

/**
 * Toolbar whose middle slot shows ProgressSinus only while isProgressShown is true. Otherwise that
 * slot stays empty.
 */
@Composable
fun ProgressToolbar(
    state: ToolbarState,
    progressState: SinusProgressState,
    isProgressShown: Boolean,
    modifier: Modifier = Modifier,
    paddingValues: Boolean = true,
    toolbarHeight: Dp = Dimens.v3_56_dp,
    leftIcon: ToolbarIcon? = null,
    trailIcons: RightToolbarIcons? = null,
) {
    // Uses 8 dp spacing after the left slot, so the progress bar can run closer to the left icon
    // than a title would.
    BaseComposeToolbar(
        modifier = modifier,
        state = state,
        paddingValues = paddingValues,
        toolbarHeight = toolbarHeight,
        leftIcon = leftIcon,
        content = {
            if (isProgressShown) {
                // The 19 dp vertical padding, with fillMaxHeight, sets the bar's height within the
                // toolbar height.
                ProgressSinus(
                    state = progressState,
                    modifier = Modifier
                        .padding(
                            vertical = 19.dp
                        )
                        .fillMaxHeight()
                )
            }
        },
        horizontalArrangementSpacing = Dimens.v3_8_dp,
        trailIcons = trailIcons,
    )
}

/**
 * Start padding for trailing icons: only the first icon gets the wider gap. For three icons, index
 * 0 gets 16, and indices 1 and 2 get 8.
 */
private fun leadingItemSpacing(index: Int): Dp = when (index) {
    0 -> Dimens.v3_16_dp  // Первый элемент - больше отступ слева
    else -> Dimens.v3_8_dp    // Остальные - маленький отступ
}

/**
 * End padding for trailing icons: only the last icon gets the wider gap. With one icon, index 0 is
 * also lastIndex, so it gets 16 on both sides.
 */
private fun actionItemSpacing(index: Int, lastIndex: Int): Dp = when (index) {
    lastIndex -> Dimens.v3_16_dp  // Последний элемент - больше отступ справа
    else -> Dimens.v3_8_dp   // Остальные - маленький отступ
}

@Composable
private fun BaseComposeToolbar(
    modifier: Modifier = Modifier,
    state: ToolbarState,
    paddingValues: Boolean = true,
    toolbarHeight: Dp = Dimens.v3_56_dp,
    leftIcon: ToolbarIcon? = null,
    content: (@Composable BoxScope.() -> Unit)? = null,
    horizontalArrangementSpacing: Dp = Dimens.v3_16_dp,
    trailIcons: RightToolbarIcons? = null,
) {
    // A hidden toolbar is not composed at all
    if (!state.isToolbarAvailable) return
    // Throws IllegalStateException if nothing up the composition tree supplies a dispatcher owner.
    // Every toolbar shown needs one.
    val onBackPressedDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "OnBackPressedDispatcher not set"
    }.onBackPressedDispatcher
    // Keyed on the dispatcher, so recompositions reuse the same function reference until the
    // dispatcher changes.
    val defaultBackClick = remember(onBackPressedDispatcher) {
        onBackPressedDispatcher::onBackPressed
    }
    // An explicit leftIcon wins. Next comes the back arrow when showBackArrow is set. Otherwise
    // the left slot is an empty Box of zero width.
    val toolbarLeftIcon: ToolbarIcon? = when {
        leftIcon != null -> leftIcon
        state.showBackArrow -> ToolbarIcon(R.drawable.ic_back_arrow_black)
        else -> null
    }
    // Explicit trailIcons win over the showCloseIcon cross. Neither gives an empty Row of zero
    // width, which the layout policy detects.
    val toolbarTrailIcon: RightToolbarIcons? = when {
        trailIcons != null -> trailIcons
        state.showCloseIcon -> RightToolbarIcons(
            ToolbarIcon(R.drawable.ic_cross_black)
        )
        else -> null
    }
    // The measure policy is rebuilt only when the spacing changes.
    val layoutPolicy = remember(horizontalArrangementSpacing) {
        toolbarLayoutPolicy(horizontalArrangementSpacing)
    }
    // Each child carries a ToolbarSlot layoutId. The policy finds them with first(), so all three
    // slots must always be emitted, even when empty.
    Layout(
        content = {
            Box(
                Modifier.layoutId(ToolbarSlot.LEFT_ACTION),
                contentAlignment = Alignment.Center
            ) {
                toolbarLeftIcon?.let {
                    // A left icon without onClick triggers the back press.
                    ToolbarIconView(
                        toolbarLeftIcon,
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .size(toolbarLeftIcon.size),
                        toolbarLeftIcon.onClick ?: defaultBackClick
                    )
                }
            }
            Box(
                Modifier.layoutId(ToolbarSlot.CONTENT),
                contentAlignment = Alignment.Center
            ) {
                // Runs the content with the Box as receiver, so callers can use BoxScope modifiers
                // such as align.
                content?.invoke(this@Box)
            }
            Row(
                Modifier.layoutId(ToolbarSlot.RIGHT_ACTIONS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                toolbarTrailIcon?.let {
                    // Icons here also fall back to the back press when their onClick is null.
                    toolbarTrailIcon.items.forEachIndexed { index, icon ->
                        ToolbarIconView(
                            icon,
                            Modifier
                                .padding(
                                    start = leadingItemSpacing(index),
                                    end = actionItemSpacing(index, toolbarTrailIcon.items.lastIndex),
                                    top = 12.dp,
                                    bottom = 12.dp
                                ),
                            icon.onClick ?: defaultBackClick
                        )
                    }
                }
            }
        },
        modifier = modifier
            .windowInsetsPadding(
                WindowInsets.statusBars.only(
                    WindowInsetsSides.Top +
                        WindowInsetsSides.Vertical
                )
            )
            .fillMaxWidth()
            .conditional(paddingValues) {
                // When paddingValues is true, changes in toolbar size are animated rather than
                // applied at once.
                animateContentSize()
            }
            .height(toolbarHeight),
        measurePolicy = layoutPolicy,
    )
}

/**
 * Title-only overload. An empty title still emits the content Box, but its min intrinsic width can
 * be 0, which makes the policy use the between-sides layout.
 */
@Composable
fun ComposeToolbar(
    state: ToolbarState,
    title: String = "",
) {
    ComposeToolbar(
        state = state,
        content = {
            ToolbarTitle(title)
        },
    )
}

@Composable
private fun ToolbarIconView(
    icon: ToolbarIcon,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The icon's resource name serves as its content description. A null tint keeps the vector's
    // own colours.
    Icon(
        ImageVector.vectorResource(icon.iconResId),
        getResName(icon.iconResId),
        modifier.clickableWithRipple(false, onClick = onClick),
        tint = icon.tint ?: Color.Unspecified
    )
}

@Composable
fun ToolbarTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Centred, single-line text that ends with an ellipsis, filling whatever width the content
    // slot grants.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth(),
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.title1
    )
}

/**
 * Lays out the three slots in the full incoming width and height, with each slot centred
 * vertically.
 */
fun toolbarLayoutPolicy(horizontalArrangementSpacing: Dp) = MeasurePolicy { measurables, constraints ->
    val fullWidth = constraints.maxWidth
    // Both side slots are measured unconstrained, so they take their natural size whatever the
    // toolbar width is.
    val leftIconMeasurable = measurables.first { it.layoutId == ToolbarSlot.LEFT_ACTION }.measure(Constraints())
    val rightActionsMeasurable = measurables.first { it.layoutId == ToolbarSlot.RIGHT_ACTIONS }.measure(Constraints())
    // The left reservation is the icon width plus the spacing chosen by the caller. For a 56 px
    // icon and 16 px spacing, that is 72 px.
    val leftIconWidth = leftIconMeasurable.width +
        horizontalArrangementSpacing.roundToPx()
    // An empty trailing row still reserves 16 px. A non-empty one adds 8 px, so a 48 px row
    // reserves 56 px.
    val rightActionsWidth = rightActionsMeasurable.width + if (rightActionsMeasurable.width == 0) {
        Dimens.v3_16_dp.roundToPx()
    } else {
        Dimens.v3_8_dp.roundToPx()
    }
    val contentMeasurable = measurables.first { it.layoutId == ToolbarSlot.CONTENT }
    // The minimum width the content needs at the toolbar height. A value of 0 skips centring.
    val contentIntrinsicWidth = contentMeasurable.minIntrinsicWidth(constraints.maxHeight)
    val maxSideIconWidth: Int = maxOf(leftIconWidth, rightActionsWidth)
    // Width left when both sides reserve the larger reservation. For 360 px total with 72 and 56
    // px reservations, that is 360 − 144 = 216 px.
    val maxItemWidth = (fullWidth - maxSideIconWidth * 2).coerceAtLeast(0)
    // Contents width measure
    val contentWidth: Int = if (contentIntrinsicWidth in 1..maxItemWidth) {
        // Content that fits gets the symmetric width, so it can be centred on the toolbar itself
        // rather than on the gap. Otherwise it takes 360 − 72 − 56 = 232 px, starting after the
        // left reservation.
        maxItemWidth
    } else {
        (fullWidth - leftIconWidth - rightActionsWidth).coerceAtLeast(0)
    }
    // The minimum width is reset to 0 so the content may end up narrower than the width it was
    // granted.
    val contentPlaceable = contentMeasurable.measure(
        constraints.copy(
            minWidth = 0,
            maxWidth = contentWidth
        )
    )
    // In the centred case, a 216 px placeable starts at (360 − 216) / 2 = 72 px. Otherwise the
    // content starts right after the left reservation.
    val contentStartX =
        if (contentIntrinsicWidth in 1..maxItemWidth) {
            (fullWidth - contentPlaceable.width) / 2
        } else {
            leftIconWidth
        }
    // placeRelative mirrors these x positions in right-to-left layouts.
    layout(
        fullWidth,
        constraints.maxHeight
    ) {
        // Left icon placement
        leftIconMeasurable.placeRelative(
            x = 0,
            y = (constraints.maxHeight - leftIconMeasurable.height) / 2
        )
        // Right actions placement
        rightActionsMeasurable.placeRelative(
            x = fullWidth - rightActionsMeasurable.width,
            y = (constraints.maxHeight - rightActionsMeasurable.height) / 2
        )
        // Content placement
        contentPlaceable.placeRelative(
            x = contentStartX,
            y = (constraints.maxHeight - contentPlaceable.height) / 2
        )
    }
}

/**
 * Status-bar insets limited to the top and horizontal sides, for callers that apply the insets
 * themselves.
 */
@Composable
fun toolbarWindowInsets(): WindowInsets = WindowInsets.statusBars
    .only(
        WindowInsetsSides.Top +
            WindowInsetsSides.Horizontal
    )

/**
 * The toolbar with a plain title, as the screens' scaffolds put it in their top bar.
 */
@Composable
fun composeToolbarWithTitle(
    state: ToolbarState,
    title: String = "",
) {
    // Same result as calling the title overload of ComposeToolbar directly.
    ComposeToolbar(state = state, title = title)
}
