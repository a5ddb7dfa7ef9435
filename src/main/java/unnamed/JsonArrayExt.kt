package unnamed

import org.json.JSONArray

/** This array's elements as strings; null when one of them is not a string. */
fun JSONArray.asStringList(): List<String>? = (0 until length()).map { opt(it) as? String ?: return null }
