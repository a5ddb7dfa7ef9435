/*
 * Converts a JSON object to a DivActionDictSetValue and back, handling key, value and
 * variable_name, and tags serialized output with type "dict_set_value". key and variable_name must
 * parse to non-null strings. value gets no null check of its own.
 */
package unnamed

import com.yandex.div2.DivActionDictSetValue
import com.yandex.div2.JsonParserComponent
import java.util.Objects
import org.json.JSONObject

class DivActionDictSetValueJsonParser(
    private val component: JsonParserComponent
) : ValueConverter<JSONObject, DivActionDictSetValue>,
    JsonSerializer2<DivActionDictSetValue> {

    override fun deserialize(context: DataSource3, data: JSONObject): DivActionDictSetValue {
        // requireNonNull throws NullPointerException when key parses to null, so deserialization
        // fails instead of building an action without a key.
        val key = Objects.requireNonNull(
            JsonPropertyParser.d<String?>(
                context,
                data,
                "key",
                FieldValidators.c
            )
        );
        val value = JsonFieldWriter.n(
            context,
            data,
            "value",
            component.Y8()
        );
        // variable_name gets the same non-null requirement as key.
        val variableName = Objects.requireNonNull(
            JsonPropertyParser.d<String?>(
                context,
                data,
                "variable_name",
                FieldValidators.c
            )
        );
        return DivActionDictSetValue(key, value, variableName)
    }

    override fun serialize(
        context: DataSource3,
        value: DivActionDictSetValue
    ): JSONObject {
        var json = JSONObject()
        JsonPropertyParser.r(context, json, "key", value.a)
        // The type tag is only written; deserialize never reads or checks it.
        JsonFieldWriter.v(context, json, "type", "dict_set_value")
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
