package unnamed

import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Creates and remembers a [ScrollableState] that always calls the latest [consumeScrollDelta].
 *
 * @param consumeScrollDelta callback that receives the scroll delta and returns the consumed amount
 */
@Composable
fun rememberScrollableState(
    consumeScrollDelta: (Float) -> Float
): ScrollableState {
    // remember keeps one state object across recompositions. rememberUpdatedState lets that object
    // call the newest lambda.
    val lambdaState = rememberUpdatedState(consumeScrollDelta)
    return remember { createScrollableState { delta -> lambdaState.value.invoke(delta) } }
}

/**
 * Not remembered, so the caller owns the returned state.
 */
fun createScrollableState(
    consumeScrollDelta: (Float) -> Float
): ScrollableState {
    return DefaultScrollableState(consumeScrollDelta)
}
