package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/**
 * Finds the current index of [key]. Keeps [lastKnownIndex] while it still holds the key
 * or when the key can't be found.
 */
object KeyedPositionFinder {
    fun LazyLayoutItemProvider.findPosition(key: Any?, lastKnownIndex: Int): Int {
        if (key == null || itemCount == 0) return lastKnownIndex
        // Checks the old index first to skip the lookup when the item hasn't moved; an
        // out-of-range index goes to lookup.
        if (lastKnownIndex < itemCount) {
            if (key == getKey(lastKnownIndex)) {
                return lastKnownIndex
            }
        }
        return getIndex(key).takeIf { it != -1 } ?: lastKnownIndex
    }
}
