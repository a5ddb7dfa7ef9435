/*
 * Declares one accessor returning the current SourceState of T.
 */
package unnamed

interface StateSource<T> {
    fun state(): SourceState<T>
}
