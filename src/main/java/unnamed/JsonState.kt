package unnamed

import org.json.JSONObject

/** A state that the mini app is told of as JSON, together with whether a request is loading. */
interface JsonState {
    fun toJson(loading: Boolean): JSONObject
}
