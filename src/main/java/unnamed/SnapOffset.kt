/*
 * Returns how far an item must move to snap: its itemOffset minus the position
 * snapPosition.arrange gives it, so 300 and 100 yield 200.
 */
package unnamed

fun calculateSnapOffset(
    mainAxisViewPortSize: Int,
    beforeContentPadding: Int,
    afterContentPadding: Int,
    itemSize: Int,
    itemOffset: Int,
    itemIndex: Int,
    snapPosition: ItemArrangement,
    itemCount: Int,
): Float {

    return itemOffset.toFloat() - snapPosition.arrange(
        mainAxisViewPortSize,
        itemSize,
        beforeContentPadding,
        afterContentPadding,
        itemIndex,
        itemCount,
    )
}
