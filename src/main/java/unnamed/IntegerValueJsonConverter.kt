/*
 * Converts IntegerValue to and from JSON. Parsing reads the "value" field as an expression checked
 * by FieldValidators.INTEGER, and serializing writes "type" as "integer" along with that
 * expression.
 */
package unnamed

import com.yandex.div.internal.parser.h
import com.yandex.div2.IntegerValue
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class IntegerValueJsonConverter(private val parserComponent: JsonParserComponent) : ValueConverter<IntegerValue>,
    JsonSerializer2<IntegerValue> {
    /**
     * The "type" field is not read here, and the !! throws when readExpression returns null.
     */
    override fun parse(context: DataSource3, data: JSONObject): IntegerValue = IntegerValue(
        JsonPropertyParser.readExpression(
            context,
            data,
            "value",
            FieldValidators.INTEGER,
            h
        )!!
    )

    override fun serialize(context: DataSource3, value: IntegerValue): JSONObject = JSONObject().apply {
        JsonFieldWriter.write(context, this, "type", "integer")
        JsonPropertyParser.writeExpression(context, this, "value", value.value)
    }
}
