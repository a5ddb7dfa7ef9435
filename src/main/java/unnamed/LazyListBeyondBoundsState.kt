package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Returns a [BeyondBoundsLayoutState] that is remembered across compositions.
 *
 * If a different [state] or [maxItemsCount] is provided, a new instance will be created and the previous one will be
 * discarded.
 *
 * @param state the state of the list.
 */
@Composable
internal fun rememberLazyListBeyondBoundsState(
    state: LazyListState,
    maxItemsCount: Int
): BeyondBoundsLayoutState = remember(state, maxItemsCount) {
    // Keyed on both arguments, so the result never reads a replaced list state or a stale item
    // limit.
    ListBeyondBoundsState(state, maxItemsCount)
}
