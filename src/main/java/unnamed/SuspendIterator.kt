/*
 * An iterator whose hasNext can suspend while next does not, so it can be used in for loops inside
 * coroutines.
 */
package unnamed

interface SuspendIterator<out T> {

    suspend operator fun hasNext(): Boolean

    operator fun next(): T

}
