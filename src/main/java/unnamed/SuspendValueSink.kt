/*
 * A ValueSource that also accepts values through the suspending emitValue call.
 */
package unnamed

interface SuspendValueSink<T> : ValueSource<T> {
    suspend fun emitValue(value: T)
}
