/*
 * Binds a non-modal tooltip mode template to JSON data. bind builds the result with no arguments,
 * so it reads neither the template nor the JSON and throws no ParsingException of its own.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivTooltipModeNonModal
import com.yandex.div2.DivTooltipModeNonModalTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class DivTooltipModeNonModalDeserializer(
    private val parserComponent: JsonParserComponent
) : TemplateBinder<JSONObject, DivTooltipModeNonModalTemplate, DivTooltipModeNonModal> {
    @Throws(ParsingException::class)
    override fun bind(
        context: DataSource3,
        template: DivTooltipModeNonModalTemplate,
        data: JSONObject
    ): DivTooltipModeNonModal {
        return DivTooltipModeNonModal()
    }
}
