package unnamed

import org.json.JSONObject

/** A failed answer to a mini app's call: the [error] that JsErrorFactory made. */
class EventFailedResponse(val error: JSONObject) {
    fun toJson(): JSONObject = error
}
