/*
 * A predicate that tests an entire list of T at once.
 */
package unnamed

interface ListMatcher<T> {
    fun matches(value: List<T>): Boolean
}
