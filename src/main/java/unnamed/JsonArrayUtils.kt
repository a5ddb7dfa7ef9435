package unnamed

import org.json.JSONArray

/** Reads the values of a JSON array. */
object JsonArrayUtils {
    fun toStringList(array: JSONArray): List<String> = List(array.length()) { array.getString(it) }

    fun toLongList(array: JSONArray): List<Long> = List(array.length()) { array.getLong(it) }
}
