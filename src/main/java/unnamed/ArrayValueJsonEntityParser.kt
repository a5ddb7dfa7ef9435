/*
 * Converts a typed array value between a JSONObject and an ArrayValue. The interface methods only
 * delegate to serializeArrayValue and deserializeArrayValue. Writing puts a fixed "array" type tag
 * next to the value expression; reading checks the "value" field with the ARRAY validator.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.ArrayValue
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class ArrayValueJsonEntityParser(
    private val component: JsonParserComponent
) : ValueConverter<ArrayValue>, JsonSerializer2<ArrayValue> {

    override fun serialize(context: DataSource3, value: ArrayValue): JSONObject {
        return serializeArrayValue(context, value)
    }

    override fun deserialize(context: DataSource3, data: JSONObject): ArrayValue {
        return deserializeArrayValue(context, data)
    }

    @Throws(ParsingException::class)
    fun serializeArrayValue(context: DataSource3, value: ArrayValue): JSONObject {
        return JSONObject().apply {
            writeValue(context, this, "type", "array")
            // The type tag is written before the value, so it is always emitted even when the
            // expression is written by a separate call.
            writeExpression(context, this, "value", value.a)
        }
    }

    @Throws(ParsingException::class)
    fun deserializeArrayValue(context: DataSource3, data: JSONObject): ArrayValue {
        // The !! throws a NullPointerException if readExpression returns null, so ArrayValue
        // always gets a non-null expression.
        return ArrayValue(
            readExpression(
                context,
                data,
                "value",
                FieldValidators.ARRAY,
            )!!
        )
    }
}
