/*
 * Keeps restored values and live value providers per key for saving UI state. consumeRestoredValue
 * hands out a key's restored values one at a time, front first. registerProvider appends a
 * provider under a key and returns a registration that removes it. saveState writes the unconsumed
 * restored values, then the provider outputs, so a provider entry overwrites a restored one for
 * the same key. Each non-null saved value must pass canBeSaved.
 */
package unnamed

class RestorableStateRegistry(
    restored: Map<String, List<Any?>>?,
    private val canBeSaved: (Any) -> Boolean
) : StateRegistry {

    private val restoredValues: MutableSlotMap<String, List<Any?>>? =
        restored?.takeIf { !it.isEmpty() }?.toArrayMap()
    /**
     * Created lazily on the first registration.
     */
    private var providers: MutableSlotMap<String, MutableList<() -> Any?>>? = null

    override fun canSave(value: Any): Boolean {
        return canBeSaved(value)
    }

    override fun saveState(): Map<String, List<Any?>> {
        val content = restoredValues
        val p = providers
        // With neither map present, returns an empty map without allocating.
        if (content == null && p == null) return emptyMap()
        // Sizes the result for both maps; for example, 3 restored keys and 2 provider keys give a
        // capacity of 5.
        return ((content?.size() ?: 0) + (p?.size() ?: 0)).let { capacity ->
            HashMap<String, List<Any?>>(capacity).apply {
                restoredValues?.forEachSlot { key, value ->
                    this[key] = value
                }
                providers?.forEachSlot { key, subArray ->
                    val droppable = subArray.size == 1
                    when {
                        droppable -> subArray.map {
                            it.invoke()
                        }.firstOrNull()?.let { result ->
                            check(canSave(result)) { SaveErrorMessages.cannotBeSaved(result) }
                            this[key] = ListUtils.singletonList(result)
                        }

                        else -> {
                            // With several providers, results are kept in registration order,
                            // nulls included; only non-null values are checked, and check throws
                            // on a failure.
                            subArray.map {
                                it.invoke().also { result ->
                                    if (result != null) {
                                        check(canSave(result)) { SaveErrorMessages.cannotBeSaved(result) }
                                    }
                                }
                            }.also {
                                this[key] = it
                            }
                        }
                    }
                }
            }
        }
    }


    private class ProviderRegistration(
        private val providers: MutableSlotMap<String, MutableList<() -> Any?>>,
        private val key: String,
        private val valueProvider: () -> Any?
    ) : StateRegistry.Registration {

        /**
         * Takes the key's list out, then puts it back only if other providers remain, so the key
         * disappears with its last provider.
         */
        override fun unregister() {
            providers.remove(key)?.let { list ->
                doUnregister(list)
            }
        }

        private fun doUnregister(list: MutableList<() -> Any?>) {
            list.remove(valueProvider)
            if (list.isNotEmpty()) {
                providers.set(key, list)
            }
        }
    }

    override fun registerProvider(
        key: String,
        valueProvider: () -> Any?
    ): StateRegistry.Registration? {
        // A blank key goes to Failures.fail; if that returns, no registration is made and null is
        // returned.
        if (key.isBlankKey()) {
            Failures.fail("Registered key is empty or blank")
            return null
        }
        val p = providers
            ?: SlotMaps.mutableSlotMapOf<String, MutableList<() -> Any?>>().also {
                this.providers = it
            }
        val list = p.get(key)
            ?: mutableListOf<() -> Any?>().also {
                p.set(key, it)
            }
        // The same provider can be added twice under one key; each unregister removes one
        // occurrence.
        return ProviderRegistration(p, key, valueProvider).also {
            list.add(valueProvider)
        }
    }

    override fun consumeRestoredValue(key: String): Any? {
        val list = restoredValues?.remove(key)
        return if (list != null && list.isNotEmpty()) {
            if (list.size > 1) {
                // For example, restored ["a", "b", "c"] returns "a" and keeps ["b", "c"]; a
                // one-element list is removed, so the next call returns null.
                restoredValues?.put(key, list.subList(1, list.size))
            }
            list[0]
        } else {
            null
        }
    }

}

// Visits every occupied slot of the map, reading the packed metadata groups eight slots at a time.
@Suppress("UNCHECKED_CAST")
private inline fun <K, V> SlotMap<K, V>.forEachSlot(action: (K, V) -> Unit) {
    val slotKeys = keys
    val slotValues = values
    val slotMetadata = metadata
    val lastIndex = slotMetadata.size - 2
    for (groupIndex in 0..lastIndex) {
        var slot = slotMetadata[groupIndex]
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Groups before lastIndex scan 8 slots. At groupIndex == lastIndex the inverted
            // difference is -1, the shift gives 1 and 7 slots are scanned, then the method
            // returns.
            val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
            for (slotIndex in 0 until slotCount) {
                // Acts only on slot bytes below 0x80; the index is the group number times eight
                // plus the slot's position.
                if (slot and 0xFFL < 0x80L) {
                    val index = (groupIndex shl 3) + slotIndex
                    action(slotKeys[index] as K, slotValues[index] as V)
                }
                // Moves the next slot's byte into the low 8 bits.
                slot = slot shr 8
            }
            if (slotCount != 8) {
                return
            }
        }
    }
}
