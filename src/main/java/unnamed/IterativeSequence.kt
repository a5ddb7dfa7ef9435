/*
 * Yields a chain of values: the first comes from getInitialValue and each later one from
 * getNextValue of the previous value, stopping at the first null. Each iterator() call starts the
 * chain over.
 */
package unnamed

internal class IterativeSequence<out T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : ItemSequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        private var nextItem: T? = null

        // Runs at most once per element, because hasNext caches the result until next marks it
        // consumed. nextItem keeps the last value as the input for getNextValue.
        private fun calcNext() {
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem
            nextState = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
