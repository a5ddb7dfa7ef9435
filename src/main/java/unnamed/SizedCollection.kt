package unnamed

/**
 * [Collection] whose size is supplied by subclasses through [size].
 */
internal abstract class SizedCollection<E> : java.util.AbstractCollection<E>(), MutableCollection<E> {
    /**
     * Backs both size() from AbstractCollection and Kotlin's size property.
     */
    abstract override val size: Int
}
