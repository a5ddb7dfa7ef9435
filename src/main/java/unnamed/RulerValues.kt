package unnamed

import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadCapablePlaceable

/**
 * Stores ruler values together with the state of each entry in the current layout pass.
 */
internal class RulerValues {
    /**
     * Number of live entries. Slots from size onward are unused.
     */
    var size: Int = 0
        private set
    /**
     * rulers, values and states are parallel arrays indexed together. Capacity starts at 32 and
     * doubles in set.
     */
    private var rulers: Array<Ruler?> = arrayOfNulls<Ruler?>(32)
    private var values: FloatArray = FloatArray(32)

    // Represents the state of a Ruler entry.
    private var states: ByteArray = ByteArray(32) { UNCHANGED }
    /**
     * Filled in updateNodes and cleared before it returns.
     */
    private var readingNodes: StateSlotMap<WeakRef<LayoutNode>> = StateSlotMapFactory.create()
    private val changedRulers: StateSlotMap<Ruler> = StateSlotMapFactory.create()

    // Drops all entries and resets their values and states.
    fun clear() {
        for (index in 0 until size) {
            rulers[index] = null
            values[index] = Float.NaN
            states[index] = UNCHANGED
        }
        size = 0
    }

    /**
     * Linear scan. Unused null slots never match a ruler.
     */
    operator fun contains(ruler: Ruler): Boolean = rulers.contains(ruler)

    fun getValue(ruler: Ruler, defaultValue: Float): Float {
        val index = rulers.indexOf(ruler)
        // A ruler that is not present yields defaultValue.
        return if (index < 0) defaultValue else values[index]
    }

    fun updateNodes(
        isLookingAhead: Boolean,
        node: LookaheadCapablePlaceable,
        rulerReaders: RulerReaderMap<Ruler, StateSlotMap<WeakRef<LayoutNode>>>?
    ) {
        // First pass: only ADDED rulers go to changedRulers, while CHANGED and UNSET notify their
        // readers.
        for (index in 0 until size) {
            when (states[index]) {
                ADDED -> {
                    // Add to the changed rulers list.
                    changedRulers.add(rulers[index]!!)
                }
                UNCHANGED -> {}
                else -> {
                    // Changed or no longer set: the nodes reading this Ruler are collected.
                    rulerReaders?.get(rulers[index]!!)?.let {
                        readingNodes.addAll(it)
                    }
                }
            }
        }

        // Moves the entries that are still set to the head of the arrays and drops the unset ones.
        var unsetCount = 0
        // Compaction example: states [UNCHANGED, UNSET, CHANGED] keep entries 0 and 2 at 0 and 1,
        // and size goes from 3 to 2.
        for (index in 0 until size) {
            if (states[index] == UNSET) {
                unsetCount++
            } else if (unsetCount > 0) {
                rulers[index - unsetCount] = rulers[index]
                values[index - unsetCount] = values[index]
            }
            // Every remaining entry counts as unset until it is set again.
            states[index] = UNSET
        }

        // Setting the unused slots to null to clean up the left over references
        for (index in (size - unsetCount) until size) {
            rulers[index] = null
        }

        // Decrease the size to remove the unset entries.
        size -= unsetCount

        // Hand the newly added rulers to the placeable.
        val placeable = node.q1()
        val changedElements = changedRulers.elements
        val changedMetadata = changedRulers.metadata
        val changedLastIndex = changedMetadata.size - 2
        if (changedLastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = changedMetadata[groupIndex]
                // Skips groups with no occupied slot. A metadata byte below 0x80 marks an occupied
                // slot.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // 8 for every group before the last and 7 for the last, which then ends the
                    // scan.
                    val slotCount = 8 - ((groupIndex - changedLastIndex).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            (placeable ?: node).v1(changedElements[(groupIndex shl 3) + slotIndex] as Ruler)
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == changedLastIndex) {
                    break
                }
                groupIndex++
            }
        }
        // Emptied so the next update starts with no carried-over rulers.
        changedRulers.clear()

        // Update the nodes that read the changed rulers.
        val readingElements = readingNodes.elements
        val readingMetadata = readingNodes.metadata
        val readingLastIndex = readingMetadata.size - 2
        if (readingLastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = readingMetadata[groupIndex]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((groupIndex - readingLastIndex).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            val weakReference = readingElements[(groupIndex shl 3) + slotIndex] as WeakRef<*>
                            (weakReference.get() as LayoutNode?)?.let { readingNode ->
                                if (isLookingAhead) {
                                    readingNode.B1(false)
                                } else {
                                    readingNode.F1(false)
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == readingLastIndex) {
                    break
                }
                groupIndex++
            }
        }
        readingNodes.clear()
    }

    operator fun set(ruler: Ruler, value: Float) {
        val index = rulers.indexOf(ruler)
        if (index < 0) {
            // If it doesn't have an existing value, register a new value in ADDED state.
            if (size == rulers.size) {
                // size equals capacity here and is at least 32, so it doubles, for example from 32
                // to 64.
                val newSize = size * 2
                rulers = rulers.copyOf(newSize)
                values = values.copyOf(newSize)
                states = states.copyOf(newSize)
            }
            rulers[size] = ruler
            states[size] = ADDED
            values[size] = value
            size++
        } else {
            // Setting the same value moves an entry from UNSET back to UNCHANGED so it survives
            // the next update. ADDED or CHANGED stay as they are.
            if (values[index] == value) {
                if (states[index] == UNSET) {
                    states[index] = UNCHANGED
                }
            } else {
                // If it has an existing value but the new value is different.
                values[index] = value
                states[index] = CHANGED
            }
        }
    }

    companion object {
        // The Ruler was set again with the same value.
        private const val UNCHANGED = 0.toByte()

        // The Ruler was set again with a different value.
        private const val CHANGED = 1.toByte()

        // The Ruler has not been set since the last update and is removed on the next one.
        private const val UNSET = 2.toByte()

        // The Ruler was newly added.
        private const val ADDED = 3.toByte()
    }
}
