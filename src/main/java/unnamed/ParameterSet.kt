package unnamed

/**
 * Collection of parameter slots.
 *
 * Slots `0..9` are supported. A presence bitmask tracks which slot values have
 * been explicitly set, allowing callers to distinguish "not provided" from
 * concrete values such as 0.
 */
public class ParameterSet {
    /**
     * Bit n marks slot n as set through setValue. Writing to values directly leaves the mask
     * unchanged.
     */
    public var presentMask: Int = 0
    public val values: IntArray = IntArray(10)

    /** Returns the current value for [slot], or 0 if the slot is not set. */
    public fun getValue(slot: Int): Int = values[slot]

    /**
     * Sets [slot] to [value].
     *
     * Returns this [ParameterSet] to allow fluent calls.
     */
    public fun setValue(slot: Int, value: Int): ParameterSet {
        // A slot outside 0..9 is ignored without error, so the mask never holds bits above 9 (at
        // most 0x3FF).
        if (slot !in values.indices) return this
        presentMask = presentMask or (1 shl slot)
        values[slot] = value
        return this
    }

    /** Returns true when [slot] has an explicitly set value. */
    public fun hasValue(slot: Int): Boolean = (presentMask and (1 shl slot)) != 0

    /** Copies all explicitly set slots from [other] into this set. */
    public fun copyFrom(other: ParameterSet) {
        // Only set slots are copied. Slots unset in other keep this set's value and mask bit, so
        // the result is a merge.
        for (slot in 0..9) {
            if (other.hasValue(slot)) {
                setValue(slot, other.getValue(slot))
            }
        }
    }

    /** Returns the value in slot 7, or 65535 when slot 7 has not been set. */
    public fun getSlot7OrMax(): Int {
        // An explicitly stored 65535 and an unset slot look the same to the caller.
        return if (hasValue(7)) getValue(7) else 65535
    }

    /** Returns the value in slot 4, or Int.MAX_VALUE when slot 4 has not been set. */
    public fun getSlot4OrMax(): Int {
        // Int.MAX_VALUE here likewise cannot be told apart from a stored Int.MAX_VALUE.
        return if (hasValue(4)) getValue(4) else Int.MAX_VALUE
    }

    /** Returns the value in slot 5, or [default] when slot 5 has not been set. */
    public fun getSlot5OrDefault(default: Int): Int {
        return if (hasValue(5)) getValue(5) else default
    }

    /** Returns the value in slot 1, or -1 when slot 1 has not been set. */
    public fun getSlot1Value(): Int {
        return if (hasValue(1)) getValue(1) else -1
    }

    /** Returns how many slots are explicitly set. */
    public fun countSet(): Int = presentMask.countOneBits()

    public companion object
}
