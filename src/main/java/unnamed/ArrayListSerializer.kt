/*
 * Serializes lists through CollectionAdapter, with ArrayList as the mutable builder. Decoding
 * fills the builder by index, and toResult returns that same ArrayList as the List result, with no
 * copy.
 */
package unnamed

internal class ArrayListSerializer<E>(
    element: KSerializer<E>
) : CollectionAdapter<E, List<E>, ArrayList<E>>(element) {

    override val descriptor: SerialDescriptor = ArrayListDescriptor(element.descriptor)

    override fun builder() = ArrayList<E>()

    override fun ArrayList<E>.builderSize(): Int = size

    override fun ArrayList<E>.ensureCapacity(size: Int) {
        ensureCapacity(size)
    }

    override fun ArrayList<E>.insertElement(index: Int, element: E) {
        add(index, element)
    }

    /**
     * An ArrayList input is reused as the builder without copying, so later inserts change the
     * caller's list. Any other List is copied into a new ArrayList first.
     */
    override fun List<E>.toBuilder(): ArrayList<E> {
        return when (this) {
            is ArrayList<E> -> this
            else -> ArrayList(this)
        }
    }

    override fun ArrayList<E>.toResult(): List<E> {
        return this
    }
}
