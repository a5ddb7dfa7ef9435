/*
 * Converts page-size templates to and from JSON. resolve reads only the page_width property.
 * serialize writes page_width back and adds a fixed type tag.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivPageSizeTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivPageSizeTemplateParser(
    private val parserComponent: JsonParserComponent,
) : ValueConverter<DivPageSizeTemplate>, ContextualNodeFactory<JSONObject, DivPageSizeTemplate> {

    @Throws(ParsingException::class)
    override fun resolve(
        context: ParsingContext,
        parent: DivPageSizeTemplate?,
        data: JSONObject,
    ): DivPageSizeTemplate {
        val allowOverride = context.allowOverride
        val childContext = context.childContext
        // The parent's pageWidth, or null when there is no parent, is passed to the reader
        // together with allowOverride and the child context.
        return DivPageSizeTemplate(
            JsonPropertyParser2.read(
                childContext,
                data,
                "page_width",
                allowOverride,
                parent?.pageWidth,
                parserComponent.I5()
            )
        )
    }

    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: DivPageSizeTemplate): JSONObject {
        val json = JSONObject()
        JsonPropertyParser2.write(
            context,
            json,
            "page_width",
            value.pageWidth,
            parserComponent.I5()
        )
        // The type is always written as "percentage", and resolve never reads it back.
        JsonFieldWriter.write(context, json, "type", "percentage")
        return json
    }
}
