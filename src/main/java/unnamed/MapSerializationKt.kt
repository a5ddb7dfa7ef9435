/*
 * Packs a string-to-string map into one string and back: each entry is key, tab, value followed by
 * a NUL, and null stands for an empty map. Reading strips one trailing NUL, splits on NUL, then
 * splits each entry on tab.
 */
package unnamed

fun String?.deserializeMap(): Map<String, String> {
    if (this == null)
        return emptyMap()

    val mapEntries = removeSuffix("\u0000").split('\u0000')

    if (mapEntries.isEmpty()) {
        reportAssertionFailure("Incorrect serialization: empty map should be serialized into null value!")
        return emptyMap()
    }

    val result: MutableMap<String, String> = ObservableTagMap<String, String>(mapEntries.size)

    for (i in mapEntries.indices) {
        // Example: entries a<TAB>1 and b give a=1 and b with an empty value; pieces after a second
        // tab are dropped, and a repeated key keeps its last value.
        val entryString = mapEntries[i].split('\t')
        if (entryString.size == 1) {
            result[entryString[0]] = ""
        } else {
            result[entryString[0]] = entryString[1]
        }
    }

    return result
}

// Each entry is written as key, tab, value and terminated by a NUL character; an empty map becomes null.
fun Map<String, String>.serializeMap(): String? {
    if (this.isEmpty()) {
        return null
    }
    val stringBuilder = StringBuilder()

    for ((key, value) in this) {
        stringBuilder.append(key.toString() + '\t' + value).append('\u0000')
    }

    return stringBuilder.toString()
}
