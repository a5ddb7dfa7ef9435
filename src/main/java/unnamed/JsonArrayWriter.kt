package unnamed

import org.json.JSONArray

/** Writes JSON arrays of the JS bridge's answers. */
object JsonArrayWriter {
    fun fromList(list: List<String>): JSONArray = JSONArray(list)
}
