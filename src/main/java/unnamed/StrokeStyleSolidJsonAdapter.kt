/*
 * Converts DivStrokeStyleSolid to and from JSON, with deserialize and serialize forwarding to
 * deserializeSolid and serializeSolid. Reading ignores the JSON content and returns a new
 * DivStrokeStyleSolid, and writing emits only the type.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivStrokeStyleSolid
import com.yandex.div2.JsonParserComponent

import org.json.JSONObject

class StrokeStyleSolidJsonAdapter(
    private val component: JsonParserComponent
) : JsonDeserializer<JSONObject, DivStrokeStyleSolid>, JsonSerializer<JSONObject, DivStrokeStyleSolid> {

    override fun deserialize(context: DataSource3, data: JSONObject): DivStrokeStyleSolid {
        return deserializeSolid(context, data)
    }

    override fun serialize(context: DataSource3, value: DivStrokeStyleSolid): JSONObject {
        return serializeSolid(context, value)
    }

    @Throws(ParsingException::class)
    fun deserializeSolid(context: DataSource3, data: JSONObject): DivStrokeStyleSolid {
        return DivStrokeStyleSolid()
    }

    @Throws(ParsingException::class)
    fun serializeSolid(context: DataSource3, value: DivStrokeStyleSolid): JSONObject {
        return JSONObject().apply {
            // The "type" field set to "solid" is the only thing written.
            JsonFieldWriter.write(context, this, "type", "solid")
        }
    }
}
