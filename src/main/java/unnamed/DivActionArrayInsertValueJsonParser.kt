/*
 * Converts a JSON object to a DivActionArrayInsertValue and back, reading and writing index, value
 * and variable_name through the shared property helpers. For the value field, both directions pass
 * the result of component.Y8(). Serialization also writes the type tag "array_insert_value", which
 * deserialize never reads.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div2.DivActionArrayInsertValue
import com.yandex.div2.DivTypedValue
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivActionArrayInsertValueJsonParser(
    private val component: JsonParserComponent
) : ValueConverter<JSONObject, DivActionArrayInsertValue>,
    JsonSerializer2<DivActionArrayInsertValue> {

    override fun deserialize(context: DataSource3, data: JSONObject): DivActionArrayInsertValue {
        // index is typed as a nullable Long, so the constructed action may carry no index.
        val index = JsonPropertyParser.k<Long?>(
            context,
            data,
            "index",
            FieldValidators.b,
            ParsingConvertersKt.h
        )
        // value is declared non-null here, and the same component.Y8() call appears in serialize
        // for the matching field.
        val value: DivTypedValue = JsonFieldWriter.g(context, data, "value", component.Y8());
        val variableName = JsonPropertyParser.d<String?>(
            context,
            data,
            "variable_name",
            FieldValidators.c
        )
        return DivActionArrayInsertValue(index, value, variableName)
    }

    override fun serialize(
        context: DataSource3,
        value: DivActionArrayInsertValue
    ): JSONObject {
        var json = JSONObject()
        JsonPropertyParser.r(context, json, "index", value.a)
        // The type discriminator is written only on output and is not checked when reading.
        JsonFieldWriter.v(context, json, "type", "array_insert_value")
        JsonFieldWriter.x(
            context,
            json,
            "value",
            value.b,
            component.Y8()
        )
        JsonPropertyParser.r(context, json, "variable_name", value.c)
        return json
    }
}
