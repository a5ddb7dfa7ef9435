/*
 * Read-only view of a list's visible and total items, with counts.
 */
package unnamed

interface DivListSnapshot {
    val visibleItems: List<ListItem>
    val visibleCount: Int
    val allItems: List<ListItem>
    val totalCount: Int
    val isEmpty: Boolean
}
