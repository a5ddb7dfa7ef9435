/*
 * An Anchor with a mutable integer location that counts as invalid at Int.MIN_VALUE; index lookups
 * go to the slot table or writer.
 */
package unnamed

internal class VariableLocation(var location: Int) : Anchor {
    override val valid: Boolean get() = location != Int.MIN_VALUE

    fun resolveSlot(slots: SlotTable): Int = slots.anchorIndex(this)

    fun writeTo(writer: SlotWriter): Int = writer.anchorIndex(this)
    override fun toString() = super.toString() + "{ location = $location }"
}
