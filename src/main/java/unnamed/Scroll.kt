package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

/**
 * Create and remember a [ScrollState] for a [horizontalScroll] or [verticalScroll] modifier.
 *
 * @param initial The initial value for the state's value
 */
@Composable
fun rememberScrollState(initial: Int = 0): ScrollState =
    rememberSaveable(saver = ScrollState.Saver) { ScrollState(initial) }

/**
 * Horizontally scroll the content of the component.
 *
 * @see verticalScroll to scroll vertically
 *
 * @param state [ScrollState] state of the scroll. Can be used to read the current scroll
 * value or control scroll behavior. To get a default instance call [rememberScrollState].
 * @param enabled whether or not scrolling via touch input is enabled
 * @param flingBehavior logic describing fling behavior when drag has finished with velocity.
 * @param reverseScrolling reverse the direction of scrolling
 */
fun Modifier.horizontalScroll(
    state: ScrollState,
    enabled: Boolean = true,
    flingBehavior: FlingBehavior? = null,
    reverseScrolling: Boolean = false
) = scroll(
    state = state,
    reverseScrolling = reverseScrolling,
    flingBehavior = flingBehavior,
    isScrollable = enabled,
    isVertical = false,
    useLocalOverscrollFactory = true
)

/**
 * Vertically scroll the content of the component.
 *
 * @see horizontalScroll to scroll horizontally
 *
 * @param state [ScrollState] state of the scroll. Can be used to read the current scroll
 * value or control scroll behavior. To get a default instance call [rememberScrollState].
 * @param enabled whether or not scrolling via touch input is enabled
 * @param flingBehavior logic describing fling behavior when drag has finished with velocity.
 * @param reverseScrolling reverse the direction of scrolling
 */
fun Modifier.verticalScroll(
    state: ScrollState,
    enabled: Boolean = true,
    flingBehavior: FlingBehavior? = null,
    reverseScrolling: Boolean = false
) = scroll(
    state = state,
    reverseScrolling = reverseScrolling,
    flingBehavior = flingBehavior,
    isScrollable = enabled,
    isVertical = true,
    useLocalOverscrollFactory = true
)

/**
 * Both public modifiers route here and differ only in isVertical, and both pass true for
 * useLocalOverscrollFactory.
 */
private fun Modifier.scroll(
    state: ScrollState,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    isScrollable: Boolean,
    isVertical: Boolean,
    useLocalOverscrollFactory: Boolean,
    overscrollEffect: OverscrollEffect? = null
): Modifier {
    val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal

    // With the flag set, overscrollEffect is not passed and scrollable uses its own default.
    // Otherwise the given effect is used, even when it is null.
    val scrolling = if (useLocalOverscrollFactory) {
        // Both branches pass state.internalInteractionSource, so interactions are tracked on the
        // state itself.
        scrollable(
            state = state,
            orientation = orientation,
            enabled = isScrollable,
            reverseDirection = reverseScrolling,
            flingBehavior = flingBehavior,
            interactionSource = state.internalInteractionSource,
        )
    } else {
        // overscrollEffect defaults to null, so a call with false and no effect gets no
        // overscroll.
        scrollable(
            state = state,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = isScrollable,
            reverseDirection = reverseScrolling,
            flingBehavior = flingBehavior,
            interactionSource = state.internalInteractionSource
        )
    }

    // The element gets the same state, reverse flag and axis as scrollable, so gestures and the
    // element share one ScrollState.
    return scrolling.then(ScrollStateElement(state, reverseScrolling, isVertical))
}
