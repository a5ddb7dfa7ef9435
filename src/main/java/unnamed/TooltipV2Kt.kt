/*
 * Shows a tooltip in a Compose Popup placed beside given anchor bounds, with the layout chosen by
 * TipPosition. TooltipV2 turns window-based pixel limits into Dp size caps. It builds a position
 * provider that is remembered per anchor and position. It wraps PopupContent in
 * AnimatedVisibility, combining enterTransition and exitTransition with fades. The provider
 * computes the popup offset from the anchor rectangle and the measured popup size, then clamps it
 * into the window, while PopupContent lays out an optional one-line title and the body text with
 * spacers on the sides TipPosition selects.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.tooltip.TipPosition

@Composable
public fun TooltipV2(
    text: String,
    visible: Boolean,
    anchorBounds: Rect,
    position: TipPosition,
    modifier: Modifier = Modifier,
    title: String? = null,
    onDismiss: (() -> Unit)? = null,
) {
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // containerSize is in pixels, which is why the offsets below go through density before being
    // used as Dp limits.
    val windowSize = windowInfo.containerSize

    // Width cap: for LEFT, the space from the anchor's right edge to the window's right edge; for
    // RIGHT, the space left of the anchor; otherwise the whole width. For example, window 1080 and
    // anchor right 700 give 380 px for LEFT.
    val maxWidth = with(density) {
        horizontalPopupOffset(anchorBounds, position, windowSize.width).toDp()
    }
    // Height cap from verticalPopupOffset, converted from pixels to Dp the same way.
    val maxHeight = with(density) {
        verticalPopupOffset(anchorBounds, position, windowSize.height).toDp()
    }

    // Keyed on both inputs because the provider captures them; without these keys a moved anchor
    // would keep the old placement.
    val provider = remember(anchorBounds, position) {
        popupPositionProvider(anchorBounds, position)
    }

    // The Popup is composed whether or not visible is true, and AnimatedVisibility alone shows and
    // hides the content, so the exit animation can run before the content leaves; onDismiss may be
    // null.
    Popup(
        popupPositionProvider = provider,
        onDismissRequest = onDismiss
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = enterTransition(position) + fadeIn(),
            exit = exitTransition(position) + fadeOut(),
        ) {
            PopupContent(
                text = text,
                position = position,
                maxWidth = maxWidth,
                maxHeight = maxHeight,
                modifier = modifier,
                title = title
            )
        }
    }
}

@Composable
public fun PopupContent(
    text: String,
    position: TipPosition,
    maxWidth: Dp,
    maxHeight: Dp,
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    // Order matters: size caps come first, then outer padding that neither shadow nor background
    // covers, then shadow and background sharing the position's shape, then inner padding around
    // the text.
    Box(
        modifier = modifier
            .sizeIn(maxWidth = maxWidth, maxHeight = maxHeight)
            .wrapContentSize()
            .padding(TooltipDimens.outerPadding)
            .shadow(TooltipDimens.elevation, position.shape())
            .background(DsTheme.colors.background.primary, position.shape())
            .padding(TooltipDimens.contentPadding)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // isLeft adds a spacer before the column and isRight adds one after it, widening the
            // row on that side.
            if (position.isLeft()) {
                TooltipSizeSpacer()
            }
            Column {
                // isBottom adds a spacer above the title, and isTop adds one below the body text.
                if (position.isBottom()) {
                    TooltipSizeSpacer()
                }
                // The title is cut to one line with an ellipsis, while the body has no line limit
                // and is bounded only by the sizeIn caps.
                if (title != null) {
                    Text(
                        text = title,
                        color = DsTheme.colors.text.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.title1
                    )
                    Spacer(modifier = Modifier.height(TooltipDimens.titleSpacing))
                }
                Text(
                    text = text,
                    color = DsTheme.colors.text.primary,
                    style = AppTypography.body1
                )
                if (position.isTop()) {
                    TooltipSizeSpacer()
                }
            }
            if (position.isRight()) {
                TooltipSizeSpacer()
            }
        }
    }
}

// Leaves room on the side of the tooltip where the tip is drawn.
@Composable
public fun TooltipSizeSpacer() {
    Spacer(modifier = Modifier.size(9.dp))
}

/**
 * Every branch passes a function that returns the negated full size, so the content starts one
 * full height above, or one full width left of, its resting place. For example, a 120 px tall
 * tooltip starts at y -120, and top and bottom variants slide in from the same direction.
 */
public fun enterTransition(position: TipPosition): EnterTransition {
    return when (position) {
        TipPosition.TOP_CENTER -> slideInVertically(initialOffsetY = ::negateTopCenterEnter)
        TipPosition.TOP_LEFT -> slideInVertically(initialOffsetY = ::negateTopLeftEnter)
        TipPosition.TOP_RIGHT -> slideInVertically(initialOffsetY = ::negateTopRightEnter)
        TipPosition.BOTTOM_LEFT -> slideInVertically(initialOffsetY = ::negateBottomLeftEnter)
        TipPosition.BOTTOM_CENTER -> slideInVertically(initialOffsetY = ::negateBottomCenterEnter)
        TipPosition.BOTTOM_RIGHT -> slideInVertically(initialOffsetY = ::negateBottomRightEnter)
        TipPosition.LEFT -> slideInHorizontally(initialOffsetX = ::negateLeftEnter)
        TipPosition.RIGHT -> slideInHorizontally(initialOffsetX = ::negateRightEnter)
    }
}

/**
 * Mirrors enterTransition: the content ends one full height above, or one full width to the left,
 * before it is removed.
 */
public fun exitTransition(position: TipPosition): ExitTransition {
    return when (position) {
        TipPosition.TOP_CENTER -> slideOutVertically(targetOffsetY = ::negateTopCenterExit)
        TipPosition.TOP_LEFT -> slideOutVertically(targetOffsetY = ::negateTopLeftExit)
        TipPosition.TOP_RIGHT -> slideOutVertically(targetOffsetY = ::negateTopRightExit)
        TipPosition.BOTTOM_LEFT -> slideOutVertically(targetOffsetY = ::negateBottomLeftExit)
        TipPosition.BOTTOM_CENTER -> slideOutVertically(targetOffsetY = ::negateBottomCenterExit)
        TipPosition.BOTTOM_RIGHT -> slideOutVertically(targetOffsetY = ::negateBottomRightExit)
        TipPosition.LEFT -> slideOutHorizontally(targetOffsetX = ::negateLeftExit)
        TipPosition.RIGHT -> slideOutHorizontally(targetOffsetX = ::negateRightExit)
    }
}

/**
 * Returns pixels and never a negative value. Bottom positions give the distance from the anchor's
 * bottom to the window's bottom, top positions give the anchor's top coordinate, and any other
 * position gives the whole height. For example, height 2000 with bottom 1500 gives 500, and an
 * anchor below the window gives 0.
 */
public fun verticalPopupOffset(
    anchorBounds: Rect,
    position: TipPosition,
    screenHeightPx: Int,
): Float {
    if (position.isBottom()) {
        return (screenHeightPx - anchorBounds.bottom).coerceAtLeast(0f)
    } else if (position.isTop()) {
        return anchorBounds.top.coerceAtLeast(0f)
    } else {
        return screenHeightPx.toFloat().coerceAtLeast(0f)
    }
}

/**
 * Only LEFT and RIGHT limit the width; every other position gets the full window width, floored at
 * 0.
 */
public fun horizontalPopupOffset(
    anchorBounds: Rect,
    position: TipPosition,
    screenWidthPx: Int,
): Float {
    return when (position) {
        TipPosition.LEFT -> (screenWidthPx - anchorBounds.right).coerceAtLeast(0f)
        TipPosition.RIGHT -> anchorBounds.left.coerceAtLeast(0f)
        else -> screenWidthPx.toFloat().coerceAtLeast(0f)
    }
}

// Places the popup next to the given bounds (not the popup's own anchor) and keeps it inside the window.
public fun popupPositionProvider(
    targetBounds: Rect,
    position: TipPosition,
): PopupPositionProvider {
    // calculatePosition ignores its anchorBounds argument and uses the captured targetBounds,
    // truncated to whole pixels by toInt.
    return object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset {
            val rect = IntRect(
                targetBounds.left.toInt(),
                targetBounds.top.toInt(),
                targetBounds.right.toInt(),
                targetBounds.bottom.toInt()
            )
            // RIGHT puts the popup left of the target and LEFT puts it to the right; the TOP and
            // BOTTOM variants align left edges, align right edges, or center. For example,
            // TOP_CENTER with target left 100, target width 200 and popup width 80 gives x = 100 +
            // 60 = 160.
            val x = when (position) {
                TipPosition.RIGHT -> rect.left - popupContentSize.width
                TipPosition.LEFT -> rect.right
                TipPosition.TOP_LEFT, TipPosition.BOTTOM_LEFT -> rect.left
                TipPosition.TOP_RIGHT, TipPosition.BOTTOM_RIGHT -> rect.right - popupContentSize.width
                TipPosition.TOP_CENTER, TipPosition.BOTTOM_CENTER ->
                    rect.left + (rect.width - popupContentSize.width) / 2
            }
            // LEFT and RIGHT center the popup vertically on the target; TOP variants sit just
            // below it and BOTTOM variants just above it.
            val y = when (position) {
                TipPosition.RIGHT, TipPosition.LEFT ->
                    rect.top + (rect.height - popupContentSize.height) / 2
                TipPosition.TOP_LEFT, TipPosition.TOP_RIGHT, TipPosition.TOP_CENTER -> rect.bottom
                TipPosition.BOTTOM_LEFT, TipPosition.BOTTOM_RIGHT, TipPosition.BOTTOM_CENTER ->
                    rect.top - popupContentSize.height
            }
            // If the popup is larger than the window, the limit becomes 0, which keeps the
            // coerceIn range valid and pins the popup to the edge. For example, window width 1080
            // and popup width 300 give maxX 780, and an x of -50 becomes 0.
            val maxX = (windowSize.width - popupContentSize.width).coerceAtLeast(0)
            val maxY = (windowSize.height - popupContentSize.height).coerceAtLeast(0)
            return IntOffset(x.coerceIn(0, maxX), y.coerceIn(0, maxY))
        }
    }
}

/**
 * Each helper returns the negated size it is given; the names differ by position and direction,
 * but every result is the same.
 */
private fun negateTopCenterEnter(size: Int) = -size
private fun negateTopLeftEnter(size: Int) = -size
private fun negateTopRightEnter(size: Int) = -size
private fun negateBottomLeftEnter(size: Int) = -size
private fun negateBottomCenterEnter(size: Int) = -size
private fun negateBottomRightEnter(size: Int) = -size
private fun negateLeftEnter(size: Int) = -size
private fun negateRightEnter(size: Int) = -size
private fun negateTopCenterExit(size: Int) = -size
private fun negateTopLeftExit(size: Int) = -size
private fun negateTopRightExit(size: Int) = -size
private fun negateBottomLeftExit(size: Int) = -size
private fun negateBottomCenterExit(size: Int) = -size
private fun negateBottomRightExit(size: Int) = -size
private fun negateLeftExit(size: Int) = -size
private fun negateRightExit(size: Int) = -size
