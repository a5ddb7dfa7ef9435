/*
 * Combines a list of items with header entries keyed by absolute position into one positional
 * sequence. size counts both. getItem converts a position to an item index by subtracting the
 * headers at or before it. The copy constructor clones both collections and copies the source
 * type.
 */
package unnamed

import android.util.SparseArray
import java.util.LinkedList
import ru.lorrevio.client.v2.domain.social.advertising.SourceType

open class ItemProvider<ItemType> {

    private val items: LinkedList<ItemType>

    private val headerViews: SparseArray<AdTypeProvider>

    private var sourceType: SourceType = SourceType.UNDEFINED

    open fun getSourceType(): SourceType {
        return sourceType
    }

    fun size(): Int {
        return items.size + headerViews.size()
    }

    fun getItem(position: Int): ItemType {
        val headersCount = countHeadersBefore(position)
        return items[position - headersCount]
    }

    fun getItems(): LinkedList<ItemType> {
        return items
    }

    fun createIterator(): CachedItemsProvider<ItemType> {
        return CachedItemsProvider(this)
    }

    fun getHeaderView(position: Int): AdTypeProvider {
        return headerViews.get(position)
    }

    fun getHeaderViews(): SparseArray<AdTypeProvider> {
        return headerViews
    }

    fun isHeader(position: Int): Boolean {
        return headerViews.get(position) != null
    }

    /**
     * SparseArray keeps its keys in ascending order, so the loop stops at the first header after
     * position. Example: with headers at 0 and 3, position 5 gives 2, so getItem(5) reads
     * items[3].
     */
    fun countHeadersBefore(position: Int): Int {
        var headers = 0
        for (i in 0 until headerViews.size()) {
            if (position >= headerViews.keyAt(i)) {
                headers++
            } else {
                break
            }
        }
        return headers
    }

    constructor() {
        items = LinkedList()
        headerViews = SparseArray()
    }

    @Suppress("UNCHECKED_CAST")
    constructor(itemProvider: ItemProvider<ItemType>) {
        items = itemProvider.items.clone() as LinkedList<ItemType>
        headerViews = itemProvider.headerViews.clone()
        sourceType = itemProvider.getSourceType()
    }
}
