/*
 * Reports whether a string parses as a JSON object; empty input gives false, and any parse
 * exception is caught and returns false.
 */
package unnamed

import org.json.JSONObject

class JsonValidator2 {
    companion object {
        fun isValidJson(jsonString: String): Boolean {
            if (jsonString.isEmpty()) {
                return false
            }
            return try {
                JSONObject(jsonString)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
