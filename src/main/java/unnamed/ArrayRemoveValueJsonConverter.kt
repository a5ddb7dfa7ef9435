/*
 * Converts the array_remove_value action between a JSONObject and DivActionArrayRemoveValue. parse
 * reads index and variable_name through their validators, and serialize writes the same two
 * properties back along with the type tag.
 */
package unnamed

import com.yandex.div.internal.parser.h
import com.yandex.div2.DivActionArrayRemoveValue
import com.yandex.div2.JsonParserComponent

import java.util.Objects

import org.json.JSONObject

class ArrayRemoveValueJsonConverter(private val parserComponent: JsonParserComponent) :
        ValueConverter<JSONObject, DivActionArrayRemoveValue>,
        JsonSerializer2<DivActionArrayRemoveValue> {

    override fun parse(context: DataSource3, data: JSONObject): DivActionArrayRemoveValue {
        // requireNonNull throws NullPointerException if either read returns null, so a missing
        // property fails the parse instead of building a partial action.
        return DivActionArrayRemoveValue(
                Objects.requireNonNull(
                        JsonPropertyParser.read(
                                context, data, "index", FieldValidators.indexValidator, h
                        )
                ),
                Objects.requireNonNull(
                        JsonPropertyParser.read(
                                context, data, "variable_name",
                                FieldValidators.variableNameValidator
                        )
                )
        )
    }

    override fun serialize(context: DataSource3, value: DivActionArrayRemoveValue): JSONObject {
        val json = JSONObject()

        JsonPropertyParser.write(context, json, "index", value.a)

        // The type is written as a constant; parse never reads it back.
        JsonFieldWriter.write(context, json, "type", "array_remove_value")
        JsonPropertyParser.write(context, json, "variable_name", value.b)

        return json
    }
}
