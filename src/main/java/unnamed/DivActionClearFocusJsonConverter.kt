/*
 * Converts a clear-focus div action to and from JSON. The action has no fields of its own, so
 * serialize only hands the "type" key and the "clear_focus" value to ad9.v.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivActionClearFocus
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivActionClearFocusJsonConverter(val component: JsonParserComponent) : ValueConverter<DivActionClearFocus>, JsonSerializer<DivActionClearFocus> {

	@Throws(ParsingException::class)
	override fun serialize(context: ycc, value: DivActionClearFocus): JSONObject {
		val jsonValue = JSONObject()
		ad9.v(context, jsonValue, "type", "clear_focus")
		return jsonValue
	}

    @Throws(ParsingException::class)
    override fun deserialize(context: ycc, `value`: JSONObject): DivActionClearFocus {
		// Any JSON object gives a fresh action, and no field of the input, not even type, is read.
		return DivActionClearFocus()
	}
}
