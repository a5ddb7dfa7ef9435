/*
 * Composable helper that keeps one lazy-list semantic state for each state and reverseLayout pair
 * across recompositions.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberLazyListSemanticState(state: LazyListState, reverseLayout: Boolean) =
    remember(state, reverseLayout) { createLazyListSemanticState(state, reverseLayout) }
