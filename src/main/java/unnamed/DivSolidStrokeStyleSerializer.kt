/*
 * Converts the solid stroke-style template to and from JSON. The convert and create entry points
 * delegate to serialize and deserialize.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivStrokeStyleSolidTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivSolidStrokeStyleSerializer(val parserComponent: JsonParserComponent) :
    ValueConverter<DivStrokeStyleSolidTemplate, JSONObject>, ContextualNodeFactory<DivStrokeStyleSolidTemplate> {

    override fun convert(context: ParsingContext, value: DivStrokeStyleSolidTemplate): JSONObject =
        serialize(context, value)

    override fun create(
        context: ParsingContext,
        parent: DivStrokeStyleSolidTemplate?,
        data: JSONObject
    ): DivStrokeStyleSolidTemplate = deserialize(context, parent, data)

    @Throws(ParsingException::class)
    fun serialize(context: ParsingContext, value: DivStrokeStyleSolidTemplate): JSONObject =
        JSONObject().apply {
            // The only key written is the type discriminator, so the output is {"type":"solid"}.
            JsonFieldWriter.write(context, this, "type", "solid")
        }

    @Throws(ParsingException::class)
    fun deserialize(
        context: ParsingContext,
        parent: DivStrokeStyleSolidTemplate?,
        data: JSONObject
    ): DivStrokeStyleSolidTemplate =
        DivStrokeStyleSolidTemplate()
}
