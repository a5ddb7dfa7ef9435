package unnamed

import java.util.SortedSet
import java.util.TreeSet

/** Creates a [SortedSet] with the all elements of the specified sequence. */
class SequenceSortedSetBuilder: SequenceBase() {
    companion object {
        @JvmStatic
        public fun <T: Comparable<T>> ItemSequence<T>.toSortedSet(): SortedSet<T> {
            // TreeSet keeps natural ordering and drops elements that compare equal to one already
            // added.
            return toCollection(TreeSet())
        }
    }
}
