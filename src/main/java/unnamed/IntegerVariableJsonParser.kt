/*
 * Converts an IntegerVariable to and from a JSONObject through JsonFieldParsers. deserialize reads
 * the name field and a value field passed through the converter h, then widens that value to Long.
 * serialize writes three keys: name, a fixed type of integer, and value.
 */
package unnamed

import com.yandex.div.internal.parser.h
import com.yandex.div.json.ParsingException
import com.yandex.div2.IntegerVariable
import com.yandex.div2.JsonParserComponent

import org.json.JSONObject

class IntegerVariableJsonParser(private val component: JsonParserComponent) : JsonDeserializer<IntegerVariable>, JsonSerializer<IntegerVariable> {
    @Throws(ParsingException::class)
    override fun deserialize(context: ParsingContext, data: JSONObject): IntegerVariable {
        // The value field is read as a Number and then converted with toLong(), so a whole JSON
        // number fits the second constructor argument without depending on its JSON width.
        return IntegerVariable(
            JsonFieldParsers.readField(context, data, "name"),
            JsonFieldParsers.readFieldWithConverter<Number>(
                context,
                data,
                "value",
                h,
            ).toLong(),
        )
    }

    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: IntegerVariable): JSONObject {
        // The type key is always the literal integer and is not taken from the object. The two
        // stored fields go under name and value.
        return JSONObject().also {
            JsonFieldParsers.writeField(context, it, "name", value.a)
            JsonFieldParsers.writeField(context, it, "type", "integer")
            JsonFieldParsers.writeField(context, it, "value", value.b)
        }
    }
}
