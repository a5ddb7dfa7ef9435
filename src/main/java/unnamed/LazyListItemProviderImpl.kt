/*
 * Adapts a LazyListIntervalContent and a KeyIndex to the ProductFlowSource interface. Keys come
 * from the key map first and fall back to a value from the interval content. Item count, content
 * types and rendering all go through the interval content. Equality and hash code use only
 * intervalContent, so providers with different state, payloads or key maps compare equal when they
 * share content.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

internal class LazyListItemProviderImpl(
    private val state: LazyListState,
    private val intervalContent: LazyListIntervalContent,
    private val itemScope: PayloadSource,
    private val keyIndexMap: KeyIndex
) : ProductFlowSource {
    override val products: KeyIndex
        get() = keyIndexMap

    /**
     * The reverse lookup uses only the key map, with no fallback to the interval content as getKey
     * has.
     */
    override fun indexOfKey(key: Any): Int {
        return products.indexOfKey(key)
    }

    override val showcase: LazyLayoutInfo
        get() = intervalContent.u()

    override fun getContentType(index: Int): Any? {
        return intervalContent.m(index)
    }

    @Composable
    override fun Item(index: Int, key: Any?) {
        vp9.c(key, index, state.D()) {
            composeItemContent(this, index)
        }
    }

    /**
     * state, itemScope and keyIndexMap are ignored here, and hashCode hashes the same single field
     * to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyListItemProviderImpl) return false

        return intervalContent == other.intervalContent
    }

    override fun getPayloads(): PayloadSource {
        return itemScope
    }

    override fun getItemCount(): Int {
        return intervalContent.o()
    }

    override fun getKey(index: Int): Any {
        val key = products.getKey(index)
        // A null key from the map is replaced by the interval content's value for the same index.
        return key ?: intervalContent.p(index)
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }

    // Renders the item of the interval containing the index, using the index local to that interval
    @Composable
    private fun composeItemContent(provider: LazyListItemProviderImpl, index: Int) {
        val interval = provider.intervalContent.n().get(index)
        // With interval.b() returning 10, global index 12 becomes local index 2.
        val localIndex = index - interval.b()
        interval.c().a().invoke(provider.getPayloads(), localIndex)
    }
}
