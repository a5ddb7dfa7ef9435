/*
 * Converts StrValue objects to and from JSON. Parsing reads the "value" property through a
 * validator, and serializing writes a "type" of "string" followed by the value. The two interface
 * methods only delegate to the public parse and serialize functions.
 */
package unnamed

import com.yandex.div2.JsonParserComponent
import com.yandex.div2.StrValue
import org.json.JSONObject

class StrValueJsonParser(private val component: JsonParserComponent) : JsonDeserializer<StrValue>, JsonSerializer<StrValue> {

    override fun parse(context: ParsingContext, data: JSONObject) = parseStrValue(context, data)
    override fun serialize(context: ParsingContext, value: StrValue) = serializeStrValue(
        context,
        value
    )

    fun parseStrValue(context: ParsingContext, data: JSONObject) = StrValue(
        JsonPropertyParser.read(context, data, "value", FieldValidators.VALUE_VALIDATOR)
    )

    fun serializeStrValue(context: ParsingContext, value: StrValue) = JSONObject().apply {
        JsonFieldWriter.writeString(context, this, "type", "string")
        JsonPropertyParser.write(context, this, "value", value.a)
    }
}
