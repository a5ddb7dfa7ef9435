package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.unit.Constraints

/**
 * Prefetch of a LazyCardStack's cards around the current one: each handled index is composed and
 * measured ahead with the stack's last constraints, through compose-foundation's prefetch state.
 */
@OptIn(ExperimentalFoundationApi::class)
class LazyCardStackPrefetchState {

    val prefetchState: LazyLayoutPrefetchState = LazyLayoutPrefetchState()

    fun handleCurrentItem(index: Int, constraints: Constraints) {
        prefetchState.schedulePrecompositionAndPremeasure(index, constraints)
    }
}
