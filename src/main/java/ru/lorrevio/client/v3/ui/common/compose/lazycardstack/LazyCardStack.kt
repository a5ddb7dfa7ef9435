/*
 * Builds a swipeable card stack on LazyLayout, using one LazyCardStackState for both the item
 * provider built from the content lambda and the measure policy. The layout's modifier chain
 * applies the state's remeasurement and first-layout modifiers first, then the swipe gesture
 * handler, and the caller's modifier last. Each finished swipe captures the current index, then in
 * a coroutine snaps the state one card forward and only after that reports the swiped index and
 * direction.
 */
package ru.lorrevio.client.v3.ui.common.compose.lazycardstack

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwipeDirection
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.swiper
import unnamed.LazyCardStackScope
import unnamed.rememberLazyCardStackMeasurePolicy

@Composable
fun LazyCardStack(
    modifier: Modifier = Modifier,
    directions: Set<SwipeDirection> = setOf(SwipeDirection.Left, SwipeDirection.Right),
    state: LazyCardStackState = rememberLazyCardStackState(),
    onSwipedItem: (Int, SwipeDirection) -> Unit = ::ignoreSwipedItem,
    width: Int? = null,
    height: Int? = null,
    content: LazyCardStackScope.() -> Unit,
) {
    // The same state goes to the item provider and the measure policy, so both read the same
    // index.
    val itemProvider = rememberLazyCardStackItemProviderLambda(state = state, content = content)
    // The item provider is passed in as the rtlProvider, so the measure policy reads it from
    // there.
    val measurePolicy = rememberLazyCardStackMeasurePolicy(
        state = state,
        width = width,
        height = height,
        rtlProvider = itemProvider,
    )
    // The coroutine scope is remembered because snapTo suspends and must run outside the gesture
    // callback.
    val coroutineScope = rememberCoroutineScope()

    // The caller's modifier is chained after swiper rather than passed as the base, so it wraps
    // the gesture handling.
    LazyLayout(
        itemProvider = itemProvider,
        modifier = Modifier
            .then(state.remeasurementModifier)
            .then(state.awaitFirstLayoutModifier)
            .swiper(
                state = state.swiperState,
                directions = directions,
                onSwiped = { direction: SwipeDirection ->
                    // The index is taken before the move, so the callback reports the swiped card
                    val currentIndex = state.currentIndex
                    coroutineScope.launch {
                        // The callback runs only after snapTo returns, so the stack has already
                        // moved past the swiped card.
                        state.snapTo(currentIndex + 1)
                        onSwipedItem.invoke(currentIndex, direction)
                    }
                },
            )
            .then(modifier),
        measurePolicy = measurePolicy,
    )
}

/**
 * Default callback that discards swipe events, so callers that ignore them need no lambda.
 */
private inline fun ignoreSwipedItem(
    index: Int,
    direction: SwipeDirection,
) {
    /* no-op */
}
