/*
 * Copies each top-level key and its value into a new JSONObject.
 */
package unnamed

import org.json.JSONObject

internal fun JSONObject.copy(): JSONObject {
  return deepCopy()
}

fun JSONObject.deepCopy(): JSONObject {
  return JSONObject().also { target ->
    keys().forEach { target.put(it, get(it)) }
  }
}
