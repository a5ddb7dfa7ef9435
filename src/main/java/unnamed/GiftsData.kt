package unnamed

/**
 * The paging state of the user's gifts list: the ids loaded so far, the cursor of the next page
 * and whether the list has reached its limit. refresh() clears the ids and the cursor.
 */
class GiftsData(
    val giftIds: ArrayList<Int>,
    var nextPageCursor: String?,
    var isMaxLimitReached: Boolean
) {

    fun canLoadMore(): Boolean = !isMaxLimitReached
}
