/*
 * A GroupPath step that selects a slot table group by index through groupAt; equality and hash
 * depend only on that index.
 */
package unnamed

internal class GroupSelector(val group: Int) : GroupPath() {
    override fun select(table: SlotTable): Any = table.groupAt(group)

    override fun equals(other: Any?): Boolean = other is GroupSelector && other.group == group

    override fun hashCode(): Int = group * 31
}
