/*
 * Converts a BoolValue to and from JSONObject: convert reads the "value" field as a boolean and
 * wraps it, and serialize writes a "type" of "boolean" next to that value.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.BoolValue
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject
import java.util.Objects

internal class BoolValueJsonParser(
    private val component: JsonParserComponent
) : ValueConverter<BoolValue>, ValueSerializer<BoolValue> {

    @Throws(ParsingException::class)
    override fun convert(context: ParseContext, data: JSONObject): BoolValue {
        // If the read yields null, requireNonNull throws NullPointerException, so a BoolValue is
        // never built without a value.
        return BoolValue(
            Objects.requireNonNull(
                JsonValueParser.readValue(context, data, "value", TypeHelpers.BOOLEAN, ParsingConvertersKt.f)
            )
        )
    }

    @Throws(ParsingException::class)
    override fun serialize(context: ParseContext, value: BoolValue): JSONObject {
        return JSONObject().apply {
            // The "type" tag is written together with the value.
            JsonFieldWriter.writeField(context, this, "type", "boolean")
            JsonValueParser.writeValue(context, this, "value", value.a)
        }
    }
}
