/*
 * Builds a DivPivotPercentage from a template and a JSON object by resolving the "value" field
 * through the shared expression resolver and wrapping the result.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivPivotPercentage
import com.yandex.div2.DivPivotPercentageTemplate
import com.yandex.div2.JsonParserComponent
import java.util.Objects
import org.json.JSONObject

class PivotPercentageParser(component: JsonParserComponent) :
    TemplateBinder<JSONObject, DivPivotPercentageTemplate, DivPivotPercentage> {

    val component = component

    @Throws(ParsingException::class)
    override fun bind(context: ParseContext, template: DivPivotPercentageTemplate, data: JSONObject): DivPivotPercentage {
        // A null result makes requireNonNull throw a NullPointerException instead of building an
        // object with no value.
        val apply = ActionListParser.resolveExpression(context, template.a, data, "value",
            FieldValidators.valueTypeHelper, ParsingConvertersKt.g)

        return DivPivotPercentage(Objects.requireNonNull(apply))
    }
}
