package unnamed

/**
 * The item provider of a lazy layout (its count, keys, content types and item composables) is
 * compose-foundation's LazyLayoutItemProvider; the lazy layout files name it LazyItemProvider2.
 */
typealias LazyItemProvider2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
