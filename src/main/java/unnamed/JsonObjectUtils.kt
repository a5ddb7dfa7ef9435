package unnamed

import org.json.JSONObject

/** Reads the values of a JSON object. */
object JsonObjectUtils {
    /** The string under [key], or null when the key is absent or null (optString would give ""). */
    fun optStringOrNull(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else json.optString(key)
}
