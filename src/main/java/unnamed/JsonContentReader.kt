package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

object JsonContentReader {

    /*
    Fun read string value from raw json content, without cast json to model objects.
    Returns null if the key is missing or the value can't be read.
     */
    fun getContentStringValue(json: JsonObject, key: String): String? {
        // Any exception, including a missing key, becomes null. Callers cannot tell an absent key
        // from an unreadable value.
        return try {
            val stringValue = json.getValue(key).jsonPrimitive.content
            stringValue
        } catch (e: Exception) {
            null
        }
    }

}
