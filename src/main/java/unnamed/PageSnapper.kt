package unnamed

/**
 * PageSnapper determines which page the pager should snap to given a fling velocity.
 */
interface PageSnapper {

    /**
     * @param startPage Page the interaction started from.
     * @param suggestedTargetPage Page suggested as the snap target.
     * @param velocity Fling velocity.
     * @param pageSize Size of the page.
     * @param pageSpacing Spacing between pages.
     */
    fun snapTargetPage(
        startPage: Int,
        suggestedTargetPage: Int,
        velocity: Float,
        pageSize: Int,
        pageSpacing: Int
    ): Int

    /**
     * As the companion, this lets callers write PageSnapper.create(n).
     */
    companion object PageSnapperFactory {
        /**
         * Creates a [PageSnapper] for the given number of pages; [pages] must not be negative.
         */
        fun create(pages: Int): PageSnapper {
            // Zero pages is allowed. Only a negative count is reported, and the message includes
            // the value given.
            if (pages < 0) {
                Preconditions.fail("pages should be greater than or equal to 0. You have used $pages.")
            }
            return PagerSnapperImpl(pages)
        }
    }
}
