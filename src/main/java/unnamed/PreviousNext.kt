/*
 * Holds a previous and a next value, marking absence with the NoValue sentinel compared by
 * identity, so null still counts as present.
 */
package unnamed

class PreviousNext(
    val previous: Any? = NoValue,
    val next: Any? = NoValue
) {
    fun hasNext(): Boolean {
        return next !== NoValue
    }

    fun hasPrevious(): Boolean {
        return previous !== NoValue
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    fun withNext(newNext: Any?): PreviousNext {
        return PreviousNext(previous, newNext)
    }

    fun withPrevious(newPrevious: Any?): PreviousNext {
        return PreviousNext(newPrevious, next)
    }
}
