/*
 * Encodes a list into a JsonArray: each element's index serves as its key, and putElement parses
 * the key back to insert the element at that position.
 */
package unnamed

import java.util.ArrayList

class JsonListEncoder(json: Json, nodeConsumer: (JsonElement) -> Unit) : AbstractJsonTreeEncoder(json, nodeConsumer) {
    val elements = ArrayList<JsonElement>()
    override fun elementName(descriptor: SerialDescriptor, index: Int): String = index.toString()
    override fun getCurrent(): JsonElement = JsonArray(elements)
    override fun putElement(key: String, element: JsonElement) {
        elements.add(key.toInt(), element)
    }
}
