/*
 * Converts a BoolVariable to and from a JSONObject. Reading takes the "name" and "value"
 * properties through JsonPropertyParser, and writing puts back both of them plus a fixed "type"
 * property.
 */
package unnamed

import com.yandex.div.internal.parser.f
import com.yandex.div2.BoolVariable
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class BoolVariableJsonParser(
    private val component: JsonParserComponent,
) : ValueConverter<JSONObject, BoolVariable>, JsonSerializer<JSONObject, BoolVariable> {

    override fun deserialize(context: ParsingContext, data: JSONObject) = parseBoolVariable(context, data)

    override fun serialize(context: ParsingContext, value: BoolVariable) = serializeBoolVariable(context, value)

    fun parseBoolVariable(context: ParsingContext, data: JSONObject): BoolVariable {
        val name: String = JsonPropertyParser.read(context, data, "name")
        // The value is read with readWithConverter and f, unlike the name, which uses a plain
        // read.
        val value: Boolean = JsonPropertyParser.readWithConverter(
            context, data, "value",
            f
        )
        return BoolVariable(
            name = name,
            value = value
        )
    }

    fun serializeBoolVariable(context: ParsingContext, value: BoolVariable): JSONObject {
        return JSONObject().apply {
            JsonPropertyParser.write(context, this, "name", value.name)
            // "type" is always written as "boolean", but parseBoolVariable never reads it, so this
            // tag appears only on output.
            JsonPropertyParser.write(context, this, "type", "boolean")
            JsonPropertyParser.write(context, this, "value", value.value)
        }
    }
}
