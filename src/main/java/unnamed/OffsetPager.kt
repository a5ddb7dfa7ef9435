/*
 * Pager contract: a hasMore flag plus loadItems taking a nullable offset.
 */
package unnamed

interface OffsetPager {
    val hasMore: Boolean
    fun loadItems(currentOffset: Int?): List<PageItem>
}
