/*
 * Converts DivDownloadCallbacks to and from JSON objects that hold two optional action lists,
 * keyed "on_fail_actions" and "on_success_actions". The generic deserialize and serialize entry
 * points cast their value and hand it to the typed methods, so a value of the wrong type fails
 * with a ClassCastException.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivDownloadCallbacks
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DownloadCallbacksConverter(@JvmField val component: JsonParserComponent) : ValueDeserializer, ValueSerializer {

    override fun deserialize(context: PropertyDescriptor, value: Any): DivDownloadCallbacks {
        return this.deserializeDownloadCallbacks(context, value as JSONObject)
    }

    override fun serialize(context: PropertyDescriptor, value: Any): JSONObject {
        return this.serializeDownloadCallbacks(context, value as DivDownloadCallbacks)
    }

    @Throws(ParsingException::class)
    fun deserializeDownloadCallbacks(context: PropertyDescriptor, data: JSONObject): DivDownloadCallbacks =
        DivDownloadCallbacks(
            JsonFieldWriter.readOptionalList(context, data, "on_fail_actions", this.component.u0()),
            JsonFieldWriter.readOptionalList(context, data, "on_success_actions", this.component.u0())
        )

    @Throws(ParsingException::class)
    fun serializeDownloadCallbacks(context: PropertyDescriptor, value: DivDownloadCallbacks): JSONObject {
        val data = JSONObject()
        JsonFieldWriter.writeList(context, data, "on_fail_actions", value.onFailActions, this.component.u0())
        JsonFieldWriter.writeList(context, data, "on_success_actions", value.onSuccessActions, this.component.u0())
        return data
    }
}
