package unnamed

/**
 * Holds a shared value initialized to zero.
 */
internal object ZeroValues {
    private val ZERO_VALUE: TracedAtomicInt
    init {
        // Created once with the object, so every caller shares the same instance.
        ZERO_VALUE = StateValues.create(0)
    }

    internal fun getZeroValue(): TracedAtomicInt {
        return ZERO_VALUE
    }
}
