/*
 * Builds a ColorVariable from a JSON object by resolving its name and its color value through the
 * template. The color string is converted to an int along the way.
 */
package unnamed

import com.yandex.div.internal.parser.STRING_TO_COLOR_INT
import com.yandex.div.json.ParsingException
import com.yandex.div2.ColorVariable
import com.yandex.div2.ColorVariableTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class ColorVariableResolver(private val component: JsonParserComponent) : TemplateBinder<JSONObject, ColorVariableTemplate, ColorVariable> {

    @Throws(ParsingException::class)
    override fun bind(context: DataSource3, template: ColorVariableTemplate, data: JSONObject): ColorVariable {
        // If the resolved value is null or not a String, this cast throws instead of a
        // ParsingException.
        val name = resolveValue(context, template.name, data, "name") as String
        // STRING_TO_COLOR_INT turns the JSON string into a color, and the result is read as a
        // Number and narrowed with toInt.
        val value = (resolveConverted(context, template.value, data, "value", STRING_TO_COLOR_INT) as Number).toInt()
        return ColorVariable(name, value)
    }
}
