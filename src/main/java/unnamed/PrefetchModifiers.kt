package unnamed

import androidx.compose.ui.Modifier

/**
 * Constraints with zero maximum width and height.
 */
val EMPTY_CONSTRAINTS = Constraints(maxWidth = 0, maxHeight = 0)

/**
 * A null state leaves the modifier chain unchanged.
 */
fun Modifier.applyPrefetch(prefetchState: PrefetchState?): Modifier {
    return prefetchState?.let {
        this.then(PrefetchStateElement(it))
    } ?: this
}
