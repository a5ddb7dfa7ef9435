package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

internal class LazyItemContentFactory(
    private val saveableStateHolder: StateHolder5,
    val itemProvider: () -> LazyLayoutItemProvider,
) {
    /**
     * A cache to store the content calculated for each list item.
     */
    private val cache = EmptyGroups.create<Any, CachedItemContent>()

    fun getContent(index: Int, key: Any, contentType: Any?): @Composable () -> Unit =
        cache.let { cache ->
            val cachedValue = cache[key]
            // Reused only when both index and contentType match, otherwise a new entry replaces
            // the old one for this key and drops its cached lambda.
            if (cachedValue != null &&
                cachedValue.index == index &&
                cachedValue.contentType == contentType
            ) {
                cachedValue.getOrCreateContent()
            } else {
                val newValue = CachedItemContent(index, key, contentType)
                cache[key] = newValue
                newValue.getOrCreateContent()
            }
        }

    /**
     * Returns the content type for the given key, taken from the cached item if there is one,
     * otherwise from the item provider.
     */
    fun getContentType(key: Any?): Any? {
        // Null keys are never cached.
        if (key == null) return null
        val cached = cache[key]
        if (cached != null) return cached.contentType
        return with(itemProvider()) {
            // An index of -1 means the key is not in the provider, which gives null.
            val index = indexOf(key)
            if (index != -1) getContentType(index) else null
        }
    }

    /**
     * Contains all the info about an item kept in the cache.
     */
    inner class CachedItemContent(
        index: Int,
        val key: Any,
        val contentType: Any?,
    ) {
        /**
         * Index of this item. It is updated when the item is found at another position.
         */
        var index: Int = index
            private set

        /**
         * Cached result of the item content.
         */
        private var content: (@Composable () -> Unit)? = null

        fun getOrCreateContent(): @Composable () -> Unit {
            // Built once and reused until the effect below clears it.
            return content ?: createContentLambda().also { content = it }
        }

        /**
         * Creates a content lambda for this item.
         */
        private fun createContentLambda(): @Composable () -> Unit {
            return (@Composable {
                val itemProvider = itemProvider()
                var index = this@CachedItemContent.index
                // The cached index is checked first, so the common case skips indexOf.
                if (index < itemProvider.itemCount &&
                    itemProvider.getKey(index) == key
                ) {
                    // the item index has not changed, nothing to do
                } else {
                    // there was no such key in the list or its index was changed.
                    index = itemProvider.indexOf(key)
                    // A key that is no longer present keeps its last known index.
                    if (index != -1) this@CachedItemContent.index = index
                }
                // Nothing is rendered for a key that is gone, but the effect below still runs.
                if (index != -1) {
                    LazyLayoutItemComposables.renderSkippableItem(
                        itemProvider,
                        Identity.identity(saveableStateHolder),
                        index,
                        Identity.identity(key)
                    )
                }
                // When the item leaves composition the lambda is dropped, so the next getContent
                // builds a fresh one.
                DisposableEffect(key) {
                    object : DisposableEffectResult {
                        override fun dispose() {
                            content = null
                        }
                    }
                }
            })
        }
    }
}
