/*
 * Converts show-tooltip action templates between JSON and DivActionShowTooltipTemplate:
 * deserialize reads the id and multiple properties, and serializeToJson writes them back with a
 * fixed type tag. Both directions go through shared JsonPropertyParser2 helpers using the caller's
 * context.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div2.DivActionShowTooltipTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class ShowTooltipTemplateParser(val component: JsonParserComponent) : ValueConverter<DivActionShowTooltipTemplate>, ContextualNodeFactory<DivActionShowTooltipTemplate> {
    override fun deserialize(context: DataSource3, parent: DivActionShowTooltipTemplate?, data: JSONObject): DivActionShowTooltipTemplate {
        val isLenient: Boolean = context.isEnabled()
        val logger: DataSource3 = DataSourceUtils.derive(context)
        // Lenient mode comes from context.isEnabled(); the !! turns a null result for either field
        // into a NullPointerException.
        return DivActionShowTooltipTemplate(JsonPropertyParser2.readField(logger, data, "id", FieldValidators.STRING, isLenient, if (parent != null) parent.a else null)!!, JsonPropertyParser2.readFieldWithConverter(logger, data, "multiple", FieldValidators.BOOLEAN, isLenient, if (parent != null) parent.b else null, ParsingConvertersKt.f)!!)
    }

    override fun serializeToJson(context: DataSource3, value: DivActionShowTooltipTemplate): JSONObject {
        val result = JSONObject()
        JsonPropertyParser2.writeField(context, result, "id", value.a)
        JsonPropertyParser2.writeField(context, result, "multiple", value.b)
        // The type entry is always the constant show_tooltip and is not taken from the value.
        JsonFieldWriter.writeValue(context, result, "type", "show_tooltip")
        return result
    }
}
