/*
 * Requires implementers to supply an integer priority.
 */
package unnamed

interface Prioritized {
    val priority: Int
}
