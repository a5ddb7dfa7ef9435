/*
 * Maps global item indices onto intervals: each lookup finds the interval that holds the index,
 * turns the index into an offset inside that interval, and asks the interval's content for the
 * item's type or key.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

internal abstract class LazyItemProvider<Interval : LazyItemProvider.IntervalContent> {
    abstract val intervals: IntervalList<Interval>

    val itemCount: Int get() = intervals.size

    fun getItem(index: Int): Any? {
        val interval = intervals[index]
        // For example, global index 12 in an interval that starts at 10 gives local index 2.
        val localIntervalIndex = index - interval.startIndex
        return interval.value.type.invoke(localIntervalIndex)
    }

    fun getItemKey(index: Int): Any {
        val interval = intervals[index]
        val localIntervalIndex = index - interval.startIndex
        val key = interval.value.key?.invoke(localIntervalIndex)
        // we just use the index as a key fallback
        return key ?: getDefaultLazyLayoutKey(index)
    }

    interface IntervalContent {

        val key: ((Int) -> Any)? get() = null

        val type: (Int) -> Any? get() = DefaultTypeFunction

        /**
         * The default type function returns null for every index.
         */
        object DefaultTypeFunction : (Int) -> Nothing? {
            override fun invoke(index: Int) = null
        }
    }
}
