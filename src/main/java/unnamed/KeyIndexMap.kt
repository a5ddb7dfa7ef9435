package unnamed

import kotlin.ranges.IntRange

/**
 * Keys of the items in [range] (clamped to the builder's items) mapped to their indices and back,
 * for the card stack's provider. Outside the range getIndex answers -1 and getKey null.
 */
internal class KeyIndexMap(range: IntRange, content: LazyListBuilder) {

    private val first: Int = range.first.coerceAtLeast(0)
    private val keys: Array<Any?>
    private val indices: HashMap<Any, Int> = HashMap()

    init {
        val last = minOf(range.last, content.itemCount - 1)
        keys = arrayOfNulls(if (last < first) 0 else last - first + 1)
        for (index in first..last) {
            val key = content.getItemKey(index)
            keys[index - first] = key
            indices[key] = index
        }
    }

    fun getIndex(key: Any): Int = indices[key] ?: -1

    fun getKey(index: Int): Any? = keys.getOrNull(index - first)
}
