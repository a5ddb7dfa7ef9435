/*
 * Two Modifier extensions that first apply applyEdgePadding for the orientation and then add a
 * ScrollableElement; they differ only in the overscroll arguments they pass to the element.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

/**
 * Passes false and the caller's overscrollEffect to the element, so an effect is required here.
 */
fun Modifier.scrollable(
    state: ScrollableState,
    orientation: Orientation,
    overscrollEffect: OverscrollEffect,
    enabled: Boolean = true,
    reverseScrolling: Boolean = false,
    flingBehavior: FlingBehavior? = null,
    interactionSource: InteractionSource? = null,
    bringIntoViewSpec: BringIntoViewSpec? = null
): Modifier = applyEdgePadding(orientation)
    .then(
        ScrollableElement(
            state,
            orientation,
            enabled,
            reverseScrolling,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec,
            false,
            overscrollEffect
        )
    )

/**
 * Passes true and a null effect in the same argument slots, so no overscroll effect object reaches
 * the element.
 */
fun Modifier.scrollableWithoutOverscroll(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseScrolling: Boolean = false,
    flingBehavior: FlingBehavior? = null,
    interactionSource: InteractionSource? = null,
    bringIntoViewSpec: BringIntoViewSpec? = null
): Modifier = applyEdgePadding(orientation)
    .then(
        ScrollableElement(
            state,
            orientation,
            enabled,
            reverseScrolling,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec,
            true,
            null
        )
    )
