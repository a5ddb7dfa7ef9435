package unnamed

/**
 * A [StateSaver] knows how to save value [Original] to [Saveable] value using [save] and how to
 * restore value [Original] from [Saveable] value using [restore].
 */
interface StateSaver<Original, Saveable : Any> {
    /**
     * Converts [value] into its saveable form.
     */
    fun ValuePredicate.save(value: Original): Saveable?

    /**
     * Restores the original value from [value].
     */
    fun restore(value: Saveable): Original?
}
