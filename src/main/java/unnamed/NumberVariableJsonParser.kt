/*
 * Builds a NumberVariable from a template and its JSON. The name field is resolved as a String,
 * and the value field is converted with NUMBER_TO_DOUBLE so the variable holds a Double.
 */
package unnamed

import com.yandex.div.internal.parser.NUMBER_TO_DOUBLE
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.NumberVariable
import com.yandex.div2.NumberVariableTemplate

import org.json.JSONObject

internal class NumberVariableJsonParser(
    private val component: JsonParserComponent
) : TemplateBinder<JSONObject, NumberVariableTemplate, NumberVariable> {
    override fun bind(context: ParsingContext, template: NumberVariableTemplate, data: JSONObject): NumberVariable {
        val name: String = resolveField(context, template.name, data, "name")
        val value: Double = resolveConvertedField(context, template.value, data, "value", NUMBER_TO_DOUBLE)
        return NumberVariable(name, value)
    }
}
