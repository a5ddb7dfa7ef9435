/*
 * Marks a type that reports whether another page is available.
 */
package unnamed

interface NextPageAware {
    val hasNextPage: Boolean
}
