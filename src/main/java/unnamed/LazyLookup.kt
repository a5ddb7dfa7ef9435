package unnamed

/**
 * What a LazyCardStack's measure pass found (LazyCardStackState.updateFromLookup): the item count,
 * the measured current card, and the keys of its neighbours (null at either end of the list).
 */
class LazyLookup(
    val leftPreviousItemKey: Any?,
    val centerItem: MeasuredLazyItem?,
    val rightNextItemKey: Any?,
    val totalItemsCount: Int
)
