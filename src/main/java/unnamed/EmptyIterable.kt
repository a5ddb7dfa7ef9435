/*
 * Empty sequence; drop and take return this same object for any n.
 */
package unnamed

internal object EmptyIterable : ItemSequence, TrimmableSequence {
    override fun iterator(): Iterator<Nothing> = NoElementsIterator
    override fun drop(n: Int) = EmptyIterable
    override fun take(n: Int) = EmptyIterable
}
