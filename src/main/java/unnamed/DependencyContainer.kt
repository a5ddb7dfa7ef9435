package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/**
 * Adds preferences, logger and analytics to LazyLayoutItemProvider.
 */
interface DependencyContainer : LazyLayoutItemProvider {
    val preferences: KeyIndex
    val logger: LazyLayoutInfo
    val analytics: Analytics
}
