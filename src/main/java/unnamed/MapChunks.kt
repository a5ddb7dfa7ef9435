package unnamed

import androidx.collection.ArrayMap

/**
 * Splits [map] into chunks of at most 999 entries and passes each one to [fetchBlock].
 * Unless [isRelationCollection] is set, the fetched values are copied back into [map].
 */
fun <K, V> fetchInChunks(
    map: ArrayMap<K, V>,
    isRelationCollection: Boolean,
    fetchBlock: (ArrayMap<K, V>) -> Unit
) {
    // In the non-relation case only keys are sent, with null values that fetchBlock is expected to
    // fill; putAll then copies the values back into map.
    val targetMap = ArrayMap<K, V>(999)
    var itemsInRequest = 0

    for (i in 0 until map.size) {
        if (isRelationCollection) {
            targetMap[map.keyAt(i)] = map.valueAt(i)
        } else {
            targetMap[map.keyAt(i)] = null
        }

        itemsInRequest++

        if (itemsInRequest == 999) {
            fetchBlock(targetMap)

            if (!isRelationCollection) {
                map.putAll(targetMap)
            }
            // Cleared so that each chunk starts empty.
            targetMap.clear()
            itemsInRequest = 0
        }
    }

    // Sends the final partial chunk, so 2500 entries go as 999, 999 and 502. An empty map never
    // calls fetchBlock.
    if (itemsInRequest > 0) {
        fetchBlock(targetMap)

        if (!isRelationCollection) {
            map.putAll(targetMap)
        }
    }
}
