package unnamed

import org.json.JSONArray

/** Reads JSON arrays of the JS bridge's calls. */
object JsonArrayReader {
    fun toStringList(array: JSONArray): List<String> = List(array.length()) { array.getString(it) }
}
