/*
 * Builds a DivPageSize from a template and JSON data by resolving page_width through
 * ActionListParser.resolveField with two parser-component helpers, then wrapping the result.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivPageSize
import com.yandex.div2.DivPageSizeTemplate
import com.yandex.div2.DivPercentageSize
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class PageSizeTemplateParser(
    private val parserComponent: JsonParserComponent
) : TemplateBinder<JSONObject, DivPageSizeTemplate, DivPageSize> {

    @Throws(ParsingException::class)
    override fun deserialize(
        context: ParsingContext,
        template: DivPageSizeTemplate,
        data: JSONObject
    ): DivPageSize {
        // The as cast throws ClassCastException if the resolved value is not a DivPercentageSize.
        val pageWidth = ActionListParser.resolveField(
            context,
            template.pageWidth,
            data,
            "page_width",
            parserComponent.J5(),
            parserComponent.H5()
        ) as DivPercentageSize
        return DivPageSize(pageWidth)
    }
}
