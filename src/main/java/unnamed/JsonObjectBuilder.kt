/*
 * Collects SealedSerializable values by string key in a map and hands that map to ec9.
 */
package unnamed

class gc9 {
    val entries: MutableMap<String, SealedSerializable> = mutableMapOf()

    fun putSerializable(key: String, value: SealedSerializable): SealedSerializable? {
        return entries.put(key, value)
    }

    fun build(): ec9 {
        return ec9(entries)
    }
}
