/*
 * Helpers for a singly linked segment list that is closed once a node's next is CLOSED_SENTINEL.
 * findLastSegment walks to the tail; getOrCreateSegment walks to the first non-removed segment
 * whose id reaches the requested one, appending segments as it goes, and returns CLOSED_SENTINEL
 * if the list is closed.
 */
package unnamed

// ------------------ Closing ------------------

val CLOSED_SENTINEL: Symbol = Symbol("CLOSED")

@Suppress("UNCHECKED_CAST")
fun <N : LinkedListNode<N>> findLastSegment(node: N): N {
    var curr: N = node
    while (true) {
        val next = curr.next
        if (next === CLOSED_SENTINEL) return curr
        when (next) {
            // The tail is returned only once tryMarkRemoved succeeds; otherwise the same node is
            // read again.
            null -> if (curr.tryMarkRemoved()) return curr
            else -> curr = next as N
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <S : Segment<S>> getOrCreateSegment(
    src: S,
    id: Long,
    createNewSegment: (id: Long, prev: S?) -> S
): SegmentResult<S> {
    var curSegment: S = src
    while (curSegment.id < id || curSegment.isRemoved) {
        val next = curSegment.next
        if (next === CLOSED_SENTINEL) return SegmentResult(CLOSED_SENTINEL)
        var nextSegment = next as S?
        if (nextSegment == null) {
            // Ids are consecutive: from a source with id 3 and a requested id 5, segments 4 and 5
            // are created and 5 is returned.
            nextSegment = createNewSegment(curSegment.id + 1, curSegment)
            // another thread linked a segment first: retry from the current one
            if (!curSegment.trySetNext(nextSegment)) continue
            // A removed segment that has just gained a successor is unlinked from the list.
            if (curSegment.isRemoved) {
                curSegment.removeFromList()
            }
        }
        curSegment = nextSegment
    }
    return SegmentResult(curSegment)
}
