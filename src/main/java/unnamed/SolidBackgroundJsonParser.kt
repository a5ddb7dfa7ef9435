/*
 * Converts a DivSolidBackground to and from JSON. Serializing writes the color expression through
 * COLOR_INT_TO_STRING plus a fixed type of "solid". Deserializing reads only the color, converted
 * with STRING_TO_COLOR_INT.
 */
package unnamed

import com.yandex.div.internal.parser.COLOR_INT_TO_STRING
import com.yandex.div.internal.parser.STRING_TO_COLOR_INT
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivSolidBackground
import com.yandex.div2.JsonParserComponent
import java.util.Objects
import org.json.JSONObject

class SolidBackgroundJsonParser(val component: JsonParserComponent) : JsonDeserializer<JSONObject, DivSolidBackground>, JsonSerializer<JSONObject, DivSolidBackground> {

    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: DivSolidBackground): JSONObject {
        val result = JSONObject()
        writeExpression(context, result, "color", value.color, COLOR_INT_TO_STRING)
        write(context, result, "type", "solid")
        return result
    }

    @Throws(ParsingException::class)
    override fun deserialize(context: ParsingContext, data: JSONObject): DivSolidBackground {
        // requireNonNull throws if read yields null, so a background is never built without a
        // color.
        return DivSolidBackground(Objects.requireNonNull(
                read(context, data, "color", TYPE_HELPER_COLOR, STRING_TO_COLOR_INT)))
    }
}
