/*
 * Builds a DivSolidBackground by binding a template to JSON data. The "color" field is read as an
 * expression, checked by the colour type helper and converted by ParsingConvertersKt.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div2.DivSolidBackground
import com.yandex.div2.DivSolidBackgroundTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivSolidBackgroundParser(
    private val component: JsonParserComponent
) : JsonTemplateResolver<JSONObject, DivSolidBackgroundTemplate, DivSolidBackground> {

    /**
     * The template's field is passed alongside the data so the reader can combine the two sources
     * for "color".
     */
    override fun bind(
        context: DataSource3,
        template: DivSolidBackgroundTemplate,
        data: JSONObject
    ) = DivSolidBackground(
        TemplateFieldReader.readExpression(
            context,
            template.a,
            data,
            "color",
            ParsingTypeHelpers.colorTypeHelper,
            ParsingConvertersKt.b
        )
    )
}
