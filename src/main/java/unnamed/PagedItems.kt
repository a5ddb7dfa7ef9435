package unnamed

/**
 * Class provide metadata and data for paged lists
 */
interface PagedItems {
    /**
     * Total count for current request
     */
    val count: Int

    /**
     * List of items from current page
     */
    val items: List<PageItem>
}
