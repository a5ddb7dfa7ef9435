/*
 * Builds a DivRadialGradientRelativeCenter from a JSON object by resolving its "value" field as an
 * expression against the context. It passes template.a alongside, checks the field with
 * FieldValidators.number and converts it with ParsingConvertersKt.g; a resolution failure is
 * thrown as ParsingException.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivRadialGradientRelativeCenter
import com.yandex.div2.DivRadialGradientRelativeCenterTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivRadialGradientRelativeCenterJsonParser(
    val component: JsonParserComponent
) : TemplateBinder<JSONObject, DivRadialGradientRelativeCenterTemplate, DivRadialGradientRelativeCenter> {

    @Throws(ParsingException::class)
    override fun bind(
        context: DataSource3,
        template: DivRadialGradientRelativeCenterTemplate,
        data: JSONObject
    ) = DivRadialGradientRelativeCenter(
        JsonFieldResolver.resolveExpression(
            context,
            template.a,
            data,
            "value",
            FieldValidators.number,
            ParsingConvertersKt.g
        )
    )
}
