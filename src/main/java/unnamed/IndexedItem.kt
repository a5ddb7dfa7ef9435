package unnamed

/**
 * Indexed item.
 */
public interface IndexedItem {

    /** Reference to heap which contains the item. */
    public var parent: BinaryHeap<*>?

    /** Index of the item in the heap. */
    public var index: Int
}
