package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * next holds a successor, the closed sentinel after tryMarkRemoved, or null; both read back as
 * null through next.
 */
internal abstract class LinkedListNode<N : LinkedListNode<N>>(prev: N?) {
    @Volatile
    private var `_next$volatile`: Any? = null

    // Next node, the closed sentinel or null
    val nextRaw: Any? get() = NEXT_UPDATER.get(this)

    /**
     * A node closed with the sentinel also reads as a tail.
     */
    internal val next: N?
        get() = nextRaw.let { if (it === closedSentinel) null else it?.toN() }

    @Suppress("UNCHECKED_CAST")
    private fun Any.toN(): N = this as N

    @Volatile
    private var `_prev$volatile`: Any? = prev
    internal val prev: N? get() = PREV_UPDATER.get(this)?.toN()

    internal abstract val isRemoved: Boolean

    internal val isTail: Boolean get() = next == null

    /**
     * Succeeds only while next is null, so it cannot overwrite a successor or undo tryMarkRemoved.
     */
    internal fun setNextIfAbsent(value: N): Boolean = NEXT_UPDATER.compareAndSet(this, null, value)

    internal fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    /**
     * Succeeds only while next is null, so a node with a successor cannot be marked this way, and
     * once marked it accepts no successor.
     */
    internal fun tryMarkRemoved(): Boolean =
        NEXT_UPDATER.compareAndSet(this, null, closedSentinel)

    // Finds the first non-removed previous node.
    // Returns null for head or if all preceding nodes are removed.
    // Does not check the current node
    internal fun findPrevNotRemoved(): N? {
        var node = prev
        while (node != null && node.isRemoved) {
            node = node.prev
        }
        return node
    }

    // Unlinks this node from the list unless it is the tail.
    internal fun remove() {
        // A tail, including one closed by the sentinel, stays linked.
        if (isTail) return // nothing to do
        // Find fresh next anf prev
        while (true) {
            val node = findPrevNotRemoved()
            val next = findNextNotRemoved()
            // Point next back to node unless its prev link has already been cleared
            while (true) {
                // A prev link cleared to null stays null; otherwise the CAS retries until next
                // points back to node.
                val current = PREV_UPDATER.get(next)
                if (PREV_UPDATER.compareAndSet(next, current, if (current == null) null else node)) break
            }
            if (node != null) NEXT_UPDATER.set(node, next)
            // Retries if the neighbours found were removed meanwhile, so no live link is left
            // pointing at a removed node; a removed tail is kept.
            if (next.isRemoved && !next.isTail) continue
            if (node != null && node.isRemoved) continue
            break
        }
    }

    // Finds the first non-removed next node.
    // Never returns null.
    internal fun findNextNotRemoved(): N {
        // Stops at the tail even if it is removed, so the result may itself be removed.
        var node = next!!
        while (node.isRemoved) {
            node = node.next ?: break
        }
        return node
    }

    internal companion object {
        @Suppress("UNCHECKED_CAST")
        val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LinkedListNode::class.java,
            Any::class.java,
            "_next\$volatile"
        ) as AtomicReferenceFieldUpdater<LinkedListNode<*>, Any?>

        @Suppress("UNCHECKED_CAST")
        val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LinkedListNode::class.java,
            Any::class.java,
            "_prev\$volatile"
        ) as AtomicReferenceFieldUpdater<LinkedListNode<*>, Any?>
    }
}
