/*
 * Converts JSON to and from DivFilterRtlMirror, a filter with no fields. deserialize returns a new
 * instance whatever the input, and serialize writes only a "type" field of "rtl_mirror".
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivFilterRtlMirror
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class RtlMirrorJsonParser(
    private val component: JsonParserComponent
) : JsonSerializer<JSONObject, DivFilterRtlMirror>, JsonEntityParser<JSONObject, DivFilterRtlMirror> {
    @Throws(ParsingException::class)
    override fun deserialize(context: DataSource3, data: JSONObject): DivFilterRtlMirror =
        DivFilterRtlMirror()

    @Throws(ParsingException::class)
    override fun serialize(context: DataSource3, value: DivFilterRtlMirror): JSONObject {
        val json = JSONObject()
        JsonFieldWriter.write(context, json, "type", "rtl_mirror")
        return json
    }
}
