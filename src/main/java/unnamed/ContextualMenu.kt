/*
 * Shows a list of menu entries as a rounded popup card that fades and scales in and out.
 * DropdownContextualMenu decides whether a Popup exists at all, DropdownContextualMenuPopup
 * animates it from a shared MutableTransitionState, and ContextualMenu draws each entry according
 * to its kind. A click on an item goes through invokeAction, which calls the dismiss callback
 * first and then the click callback with the entry's list position and key.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

/**
 * Enter runs for 200 ms from zero alpha and 85% scale; exit runs for 150 ms back to the same alpha
 * and scale.
 */
@Composable
fun DropdownContextualMenuPopup(
    visibleState: MutableTransitionState<Boolean>,
    list: List<ContextualMenuItem>,
    onDismiss: () -> Unit,
    onItemClick: (index: Int, key: Any?) -> Unit
) = AnimatedVisibility(
    visibleState = visibleState,
    enter = fadeIn(animationSpec = tween(200), initialAlpha = 0f) +
            scaleIn(animationSpec = tween(200), initialScale = 0.85f),
    exit = fadeOut(animationSpec = tween(150), targetAlpha = 0f) +
            scaleOut(animationSpec = tween(150), targetScale = 0.85f)
) {
    DropdownMenuItems(list, onDismiss, onItemClick)
}

@Composable
fun ContextualMenu(
    modifier: Modifier = Modifier,
    list: List<ContextualMenuItem>,
    onItemClick: (index: Int, key: Any?) -> Unit,
) {
    // The shadow comes before the clip, so it is drawn outside the rounded shape instead of being
    // cut off; the background is drawn inside the clip.
    Column(
        modifier = modifier
            .width(250.dp)
            .shadow(
                elevation = AppDimens.menuElevation,
                shape = AppShapes.shapeLarge
            )
            .clip(
                shape = AppShapes.shapeLarge
            )
            .background(
                AppTheme.colors.background.primary
            )
    ) {
        list.forEachIndexed { index, it ->
            when (it) {
                is ContextualMenuItem.Item ->
                    ContextualMenuItemRow(item = it) {
                        // The index is the position in the whole list, so dividers and
                        // placeholders are counted too; with [Divider, Item], a click on the item
                        // reports index 1.
                        onItemClick.invoke(index, it.key)
                    }

                is ContextualMenuItem.Placeholder ->
                    renderContextualMenuHeader(item = it)
                ContextualMenuItem.Divider -> ContextualMenuDivider()
            }
        }
    }
}

@Composable
fun DropdownContextualMenu(
    list: List<ContextualMenuItem>,
    expanded: Boolean,
    focusable: Boolean = true,
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset.Zero,
    onDismiss: () -> Unit,
    onItemClick: (index: Int, key: Any?) -> Unit
) {
    val visibleState = remember { MutableTransitionState(false) }
    // Setting targetState on every recomposition starts the enter or exit transition whenever
    // expanded changes.
    visibleState.targetState = expanded
    // The Popup stays composed while either state is true. After expanded turns false, it is kept
    // until the exit animation ends and currentState becomes false.
    if (visibleState.currentState || visibleState.targetState) {
        androidx.compose.ui.window.Popup(
            alignment = alignment,
            offset = offset,
            onDismissRequest = onDismiss,
            properties = androidx.compose.ui.window.PopupProperties(
                focusable = focusable,
            )
        ) {
            DropdownContextualMenuPopup(visibleState, list, onDismiss, onItemClick)
        }
    }
}

/**
 * The callbacks are noinline because they are captured in the lambda handed to ContextualMenu.
 */
@Composable
inline fun AnimatedVisibilityScope.DropdownMenuItems(
    list: List<ContextualMenuItem>,
    noinline onDismiss: () -> Unit,
    noinline onItemClick: (index: Int, key: Any?) -> Unit
) = ContextualMenu(list = list) { index, key ->
    onItemClick.invokeAction(onDismiss, key, index)
}

/**
 * PublishedApi lets the public inline DropdownMenuItems call this internal function. Arguments
 * arrive as (item, index) and are passed on to the receiver as (index, item).
 */
@PublishedApi
internal inline fun ((index: Int, item: Any?) -> Unit).invokeAction(
    onDismiss: () -> Unit, item: Any?, index: Int
) {
    // Dismiss runs before the click handler, so the menu is already asked to close when the
    // handler runs.
    onDismiss.invoke()
    invoke(index, item)
}

/**
 * A placeholder entry carries no data (its label and icon throw), so its header is a blank gap
 * as tall as an item row's vertical padding.
 */
@Composable
private fun renderContextualMenuHeader(item: ContextualMenuItem.Placeholder) {
    Spacer(Modifier.height(12.dp))
}
