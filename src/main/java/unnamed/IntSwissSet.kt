/*
 * Stores a set of Int keys in an open-addressing table. Each slot has a control byte: a 7-bit hash
 * tag when the slot is full, otherwise the empty, deleted or sentinel marker named in the comments
 * below. Control bytes are packed eight to a Long in controlBytes, and the first group is cloned
 * after the sentinel so that a probe can read eight bytes past the end. Lookups hash the key and
 * scan groups of eight for matching tags. Insertion spends growthLeft; when none is left,
 * adjustCapacity rehashes in place or grows the table.
 */
package unnamed

class IntSwissSet(initialCapacity: Int = 6) : BaseIntSet(null) {

    /**
     * Number of empty slots that insertions may still fill before adjustCapacity runs.
     * updateGrowthLeft resets it, and findOrInsertSlot lowers it only when it fills a slot that
     * was empty rather than deleted. Erasing a key never raises it.
     */
    var growthLeft: Int = 0

    init {
        // A capacity of 0 is accepted and gives a table with no slots; only negative values fail.
        if (initialCapacity < 0) {
            PreconditionsKt2.failIllegalArgument("Capacity must be a positive value.")
        }
        allocate(EmptyGroups.unloadedCapacity(initialCapacity))
    }

    /**
     * Returns true only for a new key. For a key already present, findOrInsertSlot returns its
     * slot without increasing elementCount, so the two counts compare equal.
     */
    fun add(element: Int): Boolean {
        val sizeBefore = elementCount
        insertUnchecked(element)
        return elementCount != sizeBefore
    }

    fun clear() {
        // The elements array is left untouched; only the count and the control bytes are reset.
        elementCount = 0
        if (controlBytes !== EmptyGroups.EMPTY_GROUP) {
            ArrayOps.fill(controlBytes, -9187201950435737472L, 0, 0, 6, null)
            val ctrl = controlBytes
            val cap = capacity
            val slot = cap shr 3
            // For capacity 15 the sentinel goes into word 15 shr 3 = 1 at shift (15 and 7) shl 3 =
            // 56, which is the top byte of that word.
            val sentinel = 255L shl ((cap and 7) shl 3)
            ctrl[slot] = (ctrl[slot] and sentinel.inv()) or sentinel
        }
        updateGrowthLeft()
    }

    /**
     * findOrInsertSlot calls this when growthLeft is 0. With capacity 15 and 11 keys, 11*32 = 352
     * is not above 15*25 = 375, so the table is rehashed in place. A capacity of 8 or less always
     * grows through nextCapacity.
     */
    fun adjustCapacity() {
        // Reclaim deleted slots while the table is at most 25/32 full, otherwise grow it
        if (capacity > 8 && java.lang.Long.compareUnsigned(
                UnsignedLongs.fromBits(UnsignedLongs.fromBits(elementCount.toLong()) * 32L),
                UnsignedLongs.fromBits(UnsignedLongs.fromBits(capacity.toLong()) * 25L)
            ) <= 0
        ) {
            rehashInPlace()
            return
        }
        rehash(EmptyGroups.nextCapacity(capacity))
    }

    /**
     * Reorders keys without reallocating. Every full slot first becomes deleted. Then each deleted
     * slot's key is probed again and is either kept, moved into an empty slot, or swapped with
     * another still-deleted key, which is then handled in slot j. Finishes with updateGrowthLeft
     * because no deleted slots remain.
     */
    fun rehashInPlace() {
        val ctrl = controlBytes
        val cap = capacity
        val keys = elements
        // Number of words that cover the slots; capacity 15 gives (15+7) shr 3 = 2. The cloned
        // word is not converted here but copied from word 0 below.
        val tableSizeGroupAligned = (cap + 7) shr 3

        var i = 0
        while (i < tableSizeGroupAligned) {
            // Full slots become deleted, all other slots become empty
            val word = ctrl[i] and -9187201950435737472L
            ctrl[i] = -72340172838076674L and (word.inv() + (word ushr 7))
            ++i
        }

        // Write the sentinel into the last control byte and refresh the cloned group
        val lastIndex = ArrayBounds.lastIndex(ctrl)
        ctrl[lastIndex - 1] = (ctrl[lastIndex - 1] and 0xffffffffffffffL) or -72057594037927936L
        ctrl[lastIndex] = ctrl[0]

        var j = 0
        while (j != cap) {
            val slot = j shr 3
            val shift = (j and 7) shl 3
            val control = (ctrl[slot] shr shift) and 0xffL
            // Only slots holding the deleted marker are processed: at this point those are the
            // keys stored before the pass, or keys swapped into this slot.
            if (control == 128L || control != 254L) {
                j++
                continue
            }
            // Slots marked deleted hold live keys that need rehashing
            val hash = keys[j].hashCode() * -862048943
            val hash1 = hash xor (hash shl 16)
            val hash2 = hash1 ushr 7
            val newSlot = findEmptySlot(hash2)
            // Probe start for the key; the check below compares which group of eight, counted from
            // this start, holds each slot.
            val previousIndex = hash2 and cap
            val tag = (hash1 and 0x7f).toLong()

            // With capacity 15 and probe start 3, a target of 5 gives (5-3) and 15 = 2 and a
            // current slot of 9 gives 6; both divide by 8 to window 0, so the key stays. A current
            // slot of 12 gives 9/8 = 1, so the key moves.
            if (((newSlot - previousIndex) and cap) / 8 == ((j - previousIndex) and cap) / 8) {
                // The probe window for the key is the same before and after rehashing, so
                // keep it in the current slot.
                ctrl[slot] = (tag shl shift) or ((255L shl shift).inv() and ctrl[slot])
                // The cloned word is refreshed from word 0 after every control write in this loop.
                ctrl[ArrayBounds.lastIndex(ctrl)] = (ctrl[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                j++
                continue
            }

            val newWordIndex = newSlot shr 3
            val newWord = ctrl[newWordIndex]
            val newShift = (newSlot and 7) shl 3
            if (((newWord shr newShift) and 0xffL) == 128L) {
                // The new slot is empty, so set it and mark the old slot as empty.
                ctrl[newWordIndex] = (tag shl newShift) or (newWord and (255L shl newShift).inv())
                ctrl[slot] = (ctrl[slot] and (255L shl shift).inv()) or (128L shl shift)
                keys[newSlot] = keys[j]
                keys[j] = 0
            } else {
                ctrl[newWordIndex] = (tag shl newShift) or (newWord and (255L shl newShift).inv())
                // The new slot is not empty, so swap it and re-run on this slot.
                val temp = keys[newSlot]
                keys[newSlot] = keys[j]
                keys[j] = temp
                // Steps back so that the loop's j++ revisits slot j, which now holds the
                // swapped-in key still marked deleted.
                j--
            }
            ctrl[ArrayBounds.lastIndex(ctrl)] = (ctrl[0] and 0xffffffffffffffL) or Long.MIN_VALUE
            j++
        }
        updateGrowthLeft()
    }

    /**
     * Returns the slot of element, inserting it when absent; a duplicate returns its existing slot
     * and leaves elementCount unchanged. Only the control byte is written here; the caller stores
     * the value in elements.
     */
    fun findOrInsertSlot(element: Int): Int {
        val hash = element.hashCode() * -862048943
        // The mixed hash splits into a probe start (hash1 ushr 7) and a tag (hash1 and 0x7f, 0 to
        // 127, below every marker value). For example, hash1 = 300 gives tag 44 and probe start 2,
        // before masking with cap.
        val hash1 = hash xor (hash shl 16)
        val hash2 = hash1 ushr 7
        val tag = (hash1 and 0x7f).toLong()
        val cap = capacity
        var probeOffset = hash2 and cap
        var probeIndex = 0
        while (true) {
            val ctrl = controlBytes
            val wordIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            // Reads the eight control bytes that start at probeOffset, spanning two words. The JVM
            // masks a Long shift count to six bits, so at shift 0 the shl by 64 would keep
            // ctrl[wordIndex + 1]. The mask -shift shr 63 is then 0 and drops that word, while any
            // other shift gives an all-ones mask.
            val group = ((ctrl[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (ctrl[wordIndex] ushr shift)
            val matches = group xor (tag * 72340172838076673L)
            // Marks the group bytes that may equal tag. Each candidate is confirmed by comparing
            // elements, and on a miss the lowest mark is cleared.
            var candidates = matches.inv() and (matches - 72340172838076673L) and -9187201950435737472L
            while (candidates != 0L) {
                val index = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + probeOffset) and cap
                if (elements[index] == element) {
                    return index
                }
                candidates = candidates and (candidates - 1L)
            }
            // Probing stops only at a group that contains an empty slot. Deleted slots keep the
            // search going, because the key may sit further along the probe sequence.
            if (((group.inv() shl 6) and group and -9187201950435737472L) != 0L) {
                // The key is absent: take the first free slot, growing the table when needed
                var index = findEmptySlot(hash2)
                // Reusing a deleted slot costs no growth budget, so the table is resized only when
                // growthLeft is 0 and the chosen slot is not deleted. The slot is looked up again
                // because adjustCapacity moves keys.
                if (growthLeft == 0 && ((controlBytes[index shr 3] shr ((index and 7) shl 3)) and 0xffL) != 254L) {
                    adjustCapacity()
                    index = findEmptySlot(hash2)
                }
                elementCount++
                val ctrlAfter = controlBytes
                val slot = index shr 3
                val word = ctrlAfter[slot]
                val slotShift = (index and 7) shl 3
                growthLeft -= if (((word shr slotShift) and 0xffL) == 128L) 1 else 0
                val newCap = capacity
                val newWord = ((255L shl slotShift).inv() and word) or (tag shl slotShift)
                ctrlAfter[slot] = newWord
                // Also update the cloned control byte used by probes that wrap around
                ctrlAfter[(((index - 7) and newCap) + (newCap and 7)) shr 3] = newWord
                return index
            }
            // Group offsets advance by 8, then 16, then 24 and so on, wrapped with cap.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and cap
        }
    }

    /**
     * Returns the first free slot along the same probe sequence without looking at keys. The slot
     * may be empty or deleted, which is why callers check its marker afterwards.
     */
    fun findEmptySlot(hashCode1: Int): Int {
        val cap = capacity
        var wordIndex = hashCode1 and cap
        var probeLength = 0
        while (true) {
            val ctrl = controlBytes
            val slot = wordIndex shr 3
            val shift = (wordIndex and 7) shl 3
            val word = ((ctrl[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (ctrl[slot] ushr shift)
            val result = word and (word.inv() shl 7) and -9187201950435737472L
            if (result != 0L) {
                return (wordIndex + (java.lang.Long.numberOfTrailingZeros(result) shr 3)) and cap
            }
            probeLength += 8
            wordIndex = (wordIndex + probeLength) and cap
        }
    }

    /**
     * Called after operations that reset control bytes (clear, rehashInPlace, initializeControl),
     * at points where no deleted slots remain.
     */
    fun updateGrowthLeft() {
        growthLeft = EmptyGroups.loadedCapacity(currentCapacity()) - elementCount
    }

    fun initializeControl(newCapacity: Int) {
        val newControlBytes: LongArray
        if (newCapacity == 0) {
            newControlBytes = EmptyGroups.EMPTY_GROUP
        } else {
            // The table is filled with empty metadata; the sentinel is written below.
            val size = ((newCapacity + 15) and 7.inv()) shr 3
            newControlBytes = LongArray(size)
            ArrayOps.fill(newControlBytes, -9187201950435737472L, 0, 0, 6, null)
        }
        controlBytes = newControlBytes
        val slot = newCapacity shr 3
        val shift = (newCapacity and 7) shl 3
        // Writes the sentinel at byte newCapacity; for capacity 7 that is the top byte of word 0.
        newControlBytes[slot] = (newControlBytes[slot] and (255L shl shift).inv()) or (255L shl shift)
        // Update growthLeft as the newly allocated slots should also be available for insertion.
        updateGrowthLeft()
    }

    fun allocate(capacity: Int) {
        // Any positive request becomes at least 7 slots.
        this.capacity = if (capacity > 0) {
            Math.max(7, EmptyGroups.normalizeCapacity(capacity))
        } else {
            // Empty Set. Nothing to allocate.
            0
        }
        initializeControl(this.capacity)
        elements = IntArray(this.capacity)
    }

    /**
     * Runs the same probe as remove but returns no result. It erases the key only if a matching
     * tag and equal value are found before a group with an empty slot.
     */
    fun discard(element: Int) {
        val hash = element.hashCode() * -862048943
        val hash1 = hash xor (hash shl 16)
        val tag = hash1 and 0x7f
        val cap = capacity
        var probeOffset = (hash1 ushr 7) and cap
        var probeIndex = 0
        while (true) {
            val ctrl = controlBytes
            val wordIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val group = ((ctrl[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (ctrl[wordIndex] ushr shift)
            val matches = (tag * 72340172838076673L) xor group
            var candidates = matches.inv() and (matches - 72340172838076673L) and -9187201950435737472L
            var index = -1
            while (candidates != 0L) {
                val candidate = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + probeOffset) and cap
                if (elements[candidate] == element) {
                    index = candidate
                    break
                }
                candidates = candidates and (candidates - 1L)
            }
            if (index == -1 && (group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and cap
                continue
            }
            if (index >= 0) {
                eraseSlot(index)
            }
            return
        }
    }

    /**
     * Walks the other set's control words rather than its public API. It discards the key of every
     * slot whose control byte is below 128, which means the slot holds a tag.
     */
    fun discardAll(elements: BaseIntSet) {
        val otherControlFlat = elements.controlBytes
        val otherSlots = elements.elements
        // The last word is the cloned group and is skipped; a table with fewer than two words has
        // nothing to visit.
        val lastGroup = otherControlFlat.size - 2
        if (lastGroup < 0) return
        for (groupIndex in 0..lastGroup) {
            var word = otherControlFlat[groupIndex]
            // Skip groups whose slots are all empty
            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                // Gives 8 slots for each word before lastGroup and 7 for lastGroup itself, because
                // (groupIndex - lastGroup).inv() ushr 31 is 1 only when they are equal. Capacity
                // 15 has 3 words, so groups 0 and 1 cover 8 + 7 = 15 slots.
                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                for (offset in 0 until slotCount) {
                    if ((word and 0xffL) < 128L) {
                        discard(otherSlots[(groupIndex shl 3) + offset])
                    }
                    word = word shr 8
                }
                if (slotCount != 8) break
            }
        }
    }

    /**
     * Stores the key after findOrInsertSlot has written its control byte; for a duplicate it
     * rewrites the same value.
     */
    fun insertUnchecked(key: Int): Unit {
        val index = findOrInsertSlot(key)
        elements[index] = key
    }

    /**
     * Returns false when a group with an empty slot is reached before any slot with a matching tag
     * and an equal value.
     */
    fun remove(element: Int): Boolean {
        var elementFound = false
        val hash = element.hashCode() * -862048943
        val hash1 = hash xor (hash shl 16)
        val tag = hash1 and 0x7f
        val cap = capacity
        var probeOffset = (hash1 ushr 7) and cap
        var probeIndex = 0
        while (true) {
            val ctrl = controlBytes
            val wordIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val group = ((ctrl[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (ctrl[wordIndex] ushr shift)
            val matches = (tag * 72340172838076673L) xor group
            var candidates = matches.inv() and (matches - 72340172838076673L) and -9187201950435737472L
            var index = -1
            while (candidates != 0L) {
                val candidate = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + probeOffset) and cap
                if (elements[candidate] == element) {
                    index = candidate
                    break
                }
                candidates = candidates and (candidates - 1L)
            }
            if (index == -1 && (group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and cap
                continue
            }
            if (index >= 0) {
                elementFound = true
            }
            if (elementFound) {
                eraseSlot(index)
            }
            return elementFound
        }
    }

    /**
     * Reports a change by comparing elementCount, which eraseSlot lowers by one for each removed
     * key.
     */
    fun removeAll(elements: BaseIntSet): Boolean {
        val sizeBefore = elementCount
        discardAll(elements)
        return sizeBefore != elementCount
    }

    /**
     * Marks the slot deleted rather than empty, so probes for keys further along the sequence do
     * not stop here. growthLeft is not restored; such slots come back through reuse in
     * findOrInsertSlot or through rehashInPlace. The cloned control byte is updated too.
     */
    fun eraseSlot(index: Int): Unit {
        elementCount--
        val ctrl = controlBytes
        val cap = capacity
        val slot = index shr 3
        val shift = (index and 7) shl 3
        // Mark the slot as deleted, including its cloned control byte
        val newWord = (ctrl[slot] and (255L shl shift).inv()) or (254L shl shift)
        ctrl[slot] = newWord
        ctrl[(((index - 7) and cap) + (cap and 7)) shr 3] = newWord
    }

    /**
     * Keeps the old arrays, lets allocate replace controlBytes, elements and capacity, and then
     * reinserts each full slot (control byte below 128). elementCount is unchanged, so the
     * growthLeft computed inside allocate already accounts for every moved key. Keys are distinct,
     * so no equality checks are needed.
     */
    fun rehash(newCapacity: Int) {
        val ctrl = controlBytes
        val oldElements = elements
        val cap = capacity

        // Step 1: Allocate new empty table
        allocate(newCapacity)

        val newCtrl = controlBytes
        val newElements = elements
        val newCap = capacity

        // Step 2: Move all existing entries to the new table
        for (slot in 0 until cap)
            if (((ctrl[slot shr 3] shr ((slot and 7) shl 3)) and 255L) < 128L) {
                val key = oldElements[slot]
                val hash = key.hashCode() * -862048943
                val hashCode1 = hash xor (hash shl 16)
                // findEmptySlot reads the capacity field, which now holds the new size, so probing
                // happens in the new table.
                val targetSlot = findEmptySlot(hashCode1 ushr 7)

                val newWordIndex = targetSlot shr 3
                val shift = (targetSlot and 7) shl 3
                val newWord = (newCtrl[newWordIndex] and (255L shl shift).inv()) or ((hashCode1 and 0x7f).toLong() shl shift)
                newCtrl[newWordIndex] = newWord
                newCtrl[(((targetSlot - 7) and newCap) + (newCap and 7)) shr 3] = newWord
                newElements[targetSlot] = key
            }
    }

}
