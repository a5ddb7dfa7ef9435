package unnamed

import org.json.JSONObject

/** The answer to a mini app's request to let a community message the user. */
class AllowMessagesFromGroupResponse(val data: Data) {
    class Data(val result: Boolean)

    fun toJson(): JSONObject = JSONObject().put("result", data.result)
}
