package unnamed

/**
 * Holder for a nullable SlotValue. Both setters accept null, and setOverride is a separate write
 * from setValue.
 */
interface ValueSlot {
    fun setValue(value: SlotValue?)
    fun setOverride(value: SlotValue?)
    fun getValue(): SlotValue?
}
