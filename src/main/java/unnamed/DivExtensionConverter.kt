/*
 * Maps a DivExtension to and from a JSONObject, leaving the per-field work to JsonFieldParsers.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivExtension
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

/**
 * Converts between [JSONObject] and [DivExtension].
 */
internal class DivExtensionConverter(private val component: JsonParserComponent) : JsonDeserializer<DivExtension>,
    JsonSerializer<DivExtension> {
    @Throws(ParsingException::class)
    override fun deserialize(context: ParsingContext, data: JSONObject): DivExtension {
        val id: String = JsonFieldParsers.read(context, data, "id")
        // id is read as required and params as optional, so params may be null here.
        val params: JSONObject? = JsonFieldParsers.readOptional(context, data, "params")
        return DivExtension(id = id, params = params)
    }

    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: DivExtension): JSONObject {
        val o = JSONObject()
        JsonFieldParsers.write(context, o, "id", value.id)
        // The same two keys are written back, id first and then params.
        JsonFieldParsers.write(context, o, "params", value.params)
        return o
    }
}
