/*
 * Steps from first toward last by step and yields last exactly once; for example, 1, 5, 2 gives 1,
 * 3, 5.
 */
package unnamed

class IntRangeIterator(first: Int, val last: Int, val step: Int) : IntIterator() {
    var hasMore = if (step > 0) first <= last else first >= last
    var next = if (hasMore) first else last
    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val n = next
        // A call after last has been returned, or on an empty range, goes to
        // IteratorExhaustedGuard.
        if (n == last) {
            if (hasMore) {
                hasMore = false
                return n
            }
            IteratorExhaustedGuard.fail()
            return 0
        }
        next += step
        return n
    }
}
