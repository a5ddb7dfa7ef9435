package unnamed

/**
 * Adds preferences, logger and analytics to LazyItemProvider2.
 */
interface DependencyContainer : LazyItemProvider2 {
    val preferences: KeyIndex
    val logger: LazyLayoutInfo
    val analytics: Analytics
}
