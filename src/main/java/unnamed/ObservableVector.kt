package unnamed

/**
 * Wrapper class used to observe a [kza].
 *
 * @param vector The underlying [kza] to observe.
 * @param onVectorMutated A callback that is invoked whenever the [vector] is mutated.
 */
internal class ObservableVector<T>(
    val vector: kza<T>,
    private val onVectorMutated: () -> Unit,
) {
    /**
     * Inserts an [element] into the underlying [vector] at the given [index] (zero-based index)
     * and invokes [onVectorMutated].
     *
     * @param index The zero-based index to insert [element] to.
     * @param element Contains the insert value.
     */
    fun insertAt(index: Int, element: T) {
        // The callback fires only after the change succeeds, so it sees the new contents; if the
        // call throws, it doesn't fire.
        vector.a(index, element)
        onVectorMutated()
    }

    /**
     * Removes all elements in the collection and invokes [onVectorMutated].
     */
    fun clear() {
        // The callback fires even when the vector was already empty.
        vector.h()
        onVectorMutated()
    }

    /** Removes an [element] at the given [index] from the collection; invokes [onVectorMutated]; and
     * returns the removed [element]. */
    fun removeAt(index: Int): T {
        // The callback runs after removal, then the removed element is returned.
        return (vector.r(index)).also {
            onVectorMutated()
        }
    }

    companion object {
        /** The default size of an [ObservableVector]. */
        internal val DEFAULT_SIZE =
            kza.e
    }
}
