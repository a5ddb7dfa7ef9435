/*
 * Presents one slot-table group as a list item that is also the iterable of its own children. Each
 * iteration walks the group with a new SlotGroupIterator. The data and identity values are rebuilt
 * from the table on every read, so they follow later changes to the table.
 */
package unnamed

internal class ComposeGroupInfo(
    private val slotTable: SlotTable,
    private val parentIndex: Int,
    private val sourceInformation: SlotGroup,
    private val identityPath: GroupPath
) : ListItemModel, Iterable<ListItemModel> {

    /**
     * Typed alias of this object, so that children hands out the group itself as the iterable of
     * its child items.
     */
    private val self: Iterable<ListItemModel> = this

    override val key: Any? = sourceInformation.key

    override val children: Iterable<ListItemModel>
        get() = self

    override val payload: Any?
        get() = null

    override val title: String
        get() = sourceInformation.sourceText

    override val data: Iterable<Any>
        get() = SlotDataIterable(slotTable, parentIndex, sourceInformation)

    override val identity: Any?
        get() = identityPath.resolve(slotTable)

    /**
     * Equality compares only the table, the parent index and the identity path, and leaves out
     * sourceInformation; hashCode below uses the same three values.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ComposeGroupInfo) return false
        return other.parentIndex == parentIndex &&
                other.slotTable == slotTable &&
                other.identityPath == identityPath
    }

    override fun hashCode(): Int {
        return ((31 * parentIndex) + slotTable.hashCode()) * 31 + identityPath.hashCode()
    }

    override fun iterator(): Iterator<ListItemModel> {
        return SlotGroupIterator(
            slotTable,
            parentIndex,
            sourceInformation,
            identityPath
        )
    }
}
