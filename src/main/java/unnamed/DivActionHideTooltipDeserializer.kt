/*
 * Turns a JSON object into a DivActionHideTooltip by reading its single "id" string through
 * JsonFieldResolver, passing the parsing context, the template's a field and a string validator; a
 * null result fails requireNonNull.
 */
package unnamed

import com.yandex.div2.DivActionHideTooltip
import com.yandex.div2.DivActionHideTooltipTemplate
import com.yandex.div2.JsonParserComponent
import java.util.Objects
import org.json.JSONObject

class DivActionHideTooltipDeserializer(
    private val component: JsonParserComponent
) : TemplateBinder<JSONObject, DivActionHideTooltipTemplate, DivActionHideTooltip> {

    override fun deserialize(context: ParsingContext, template: DivActionHideTooltipTemplate, data: JSONObject): DivActionHideTooltip {
        return DivActionHideTooltip(
            Objects.requireNonNull(
                JsonFieldResolver.readString(
                    context, template.a, data, "id", FieldValidators.STRING
                )
            )
        )
    }
}
