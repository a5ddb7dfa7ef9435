package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

/**
 * Attaches the beyond-bounds layout element of a lazy list to this modifier.
 */
fun Modifier.beyondBoundsModifier(
    state: LazyListState,
    beyondBoundsInfo: LazyListBeyondBoundsInfo,
    reverseLayout: Boolean,
    orientation: Orientation
): Modifier {
    // Added with then, so it comes after the modifiers already in this chain.
    return this.then(
        BeyondBoundsModifier(
            state = state,
            beyondBoundsInfo = beyondBoundsInfo,
            reverseLayout = reverseLayout,
            orientation = orientation
        )
    )
}

/**
 * Throws for a beyond-bounds layout direction the lazy list can't handle.
 */
fun throwUnsupportedVoid(): Nothing = throwBeyondBoundsUnsupported()

/**
 * Always throws IllegalStateException through error, so it can stand where a value of any type is
 * expected.
 */
fun throwBeyondBoundsUnsupported(): Nothing {
    error("Lazy list does not support beyond bounds layout for the specified direction")
}
