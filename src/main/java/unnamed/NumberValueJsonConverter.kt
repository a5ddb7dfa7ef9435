/*
 * Converts between a JSON object and NumberValue. Reading parses the "value" field, and writing
 * emits a "type" of "number" next to the stored value.
 */
package unnamed

import com.yandex.div.internal.parser.g
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.NumberValue

import java.util.Objects

import org.json.JSONObject

class NumberValueJsonConverter(
    val component: JsonParserComponent
) : g6f<JSONObject, NumberValue>,
    zz4<NumberValue> {
    override fun a(context: ycc, data: JSONObject): NumberValue {
        // requireNonNull throws if the parsed value comes back null, so a NumberValue is never
        // built without a value.
        return NumberValue(Objects.requireNonNull(kb9.e(context, data, "value", wlh.d, g)))
    }

    override fun b(context: ycc, value: NumberValue): JSONObject {
        val json = JSONObject()
        ad9.v(context, json, "type", "number")
        kb9.r(context, json, "value", value.a)

        return json
    }
}
