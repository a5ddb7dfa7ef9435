/*
 * Iterates the child entries of a group and wraps each one as a ListItemModel. Variable locations
 * become slot readers. Nested groups become group info that carries an extended path.
 */
package unnamed

class SlotGroupIterator(
    private val table: SlotTable,
    private val parentIndex: Int,
    private val group: Group,
    private val path: GroupPath,
) : Iterator<ListItemModel> {
    private var index: Int = 0
    /**
     * Captured once at construction and passed to every reader this iterator creates.
     */
    private val tableVersion = table.version
    override fun hasNext(): Boolean {
        // A group with null children iterates as empty.
        return index < (group.groups?.size ?: 0)
    }

    override fun next(): ListItemModel {
        // index advances here, so the path segment below uses index - 1 for the current child.
        val group = group.groups?.let { groups -> groups[index++] }
        return when (group) {
            is VariableLocation -> GroupSlotReader(
                table,
                group.location,
                tableVersion
            )
            is Group -> {
                // The segment adds this child's position under this.path; for example, the first
                // child gets position 0.
                ComposeGroupInfo(
                    table,
                    parentIndex,
                    group,
                    PathSegment(
                        this.path,
                        index - 1
                    )
                )
            }
            else -> {
                fail("Unexpected group information structure")
            }
        }
    }
}
