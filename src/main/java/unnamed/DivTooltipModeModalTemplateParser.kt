/*
 * Binds a modal tooltip mode template against JSON data. bind reads none of its context, template
 * or data, and returns a fresh DivTooltipModeModal on every call.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivTooltipModeModal
import com.yandex.div2.DivTooltipModeModalTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivTooltipModeModalTemplateParser(
    val parserComponent: JsonParserComponent
) : TemplateBinder<JSONObject, DivTooltipModeModalTemplate, DivTooltipModeModal> {

    @Throws(ParsingException::class)
    override fun bind(context: ParsingContext, template: DivTooltipModeModalTemplate, data: JSONObject): DivTooltipModeModal {
        return DivTooltipModeModal()
    }
}
