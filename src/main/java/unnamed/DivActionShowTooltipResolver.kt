/*
 * Turns a tooltip-showing action template plus its JSON data into a DivActionShowTooltip, reading
 * the fields under the given context.
 */
package unnamed

import com.yandex.div.internal.parser.f
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivActionShowTooltip
import com.yandex.div2.DivActionShowTooltipTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class DivActionShowTooltipResolver(private val component: JsonParserComponent)
    : TemplateBinder<JSONObject, DivActionShowTooltipTemplate, DivActionShowTooltip> {

    @Throws(ParsingException::class)
    override fun bind(context: DataSource3, template: DivActionShowTooltipTemplate, data: JSONObject): DivActionShowTooltip {
        // id is read through resolveExpression with the string type helper. multiple is read
        // through resolveOptionalExpression with the boolean helper. A ParsingException from
        // either call ends the bind.
        return DivActionShowTooltip(
            resolveExpression(context, template.id, data, "id", FieldValidators.TYPE_HELPER_STRING),
            resolveOptionalExpression(context, template.multiple, data, "multiple", FieldValidators.TYPE_HELPER_BOOLEAN, f),
        )
    }
}
