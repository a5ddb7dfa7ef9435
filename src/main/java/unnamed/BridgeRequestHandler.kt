package unnamed

import org.json.JSONObject

/** The answers that the JS bridge's handlers send back to a mini app. */
object BridgeRequestHandler {
    /** {"result": true} */
    fun success(): JSONObject = JSONObject().put("result", true)
}
