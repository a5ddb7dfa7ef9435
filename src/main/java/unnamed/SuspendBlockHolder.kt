/*
 * Holds a suspending block that takes a SuspendConverter and a T and returns R.
 */
package unnamed

internal class SuspendBlockHolder<T, R>(
    val block: suspend (SuspendConverter<T, R>, T) -> R
)
