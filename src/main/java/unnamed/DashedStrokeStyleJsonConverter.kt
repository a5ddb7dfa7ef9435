/*
 * Converts the dashed stroke style template to and from JSON. The serialize and create overrides
 * delegate to serializeTemplate and deserializeTemplate, so either entry point gives the same
 * result.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivStrokeStyleDashedTemplate
import com.yandex.div2.JsonParserComponent

import org.json.JSONObject

class DashedStrokeStyleJsonConverter(val parserComponent: JsonParserComponent) :
    ValueConverter<DivStrokeStyleDashedTemplate, JSONObject>,
    ContextualNodeFactory<DivStrokeStyleDashedTemplate, JSONObject> {

    override fun serialize(context: TemplateParsingContext, value: DivStrokeStyleDashedTemplate): JSONObject {
        return serializeTemplate(context, value)
    }

    override fun create(
        context: TemplateParsingContext,
        parent: DivStrokeStyleDashedTemplate?,
        data: JSONObject,
    ): DivStrokeStyleDashedTemplate {
        return deserializeTemplate(context, parent, data)
    }

    @Throws(ParsingException::class)
    fun serializeTemplate(context: TemplateParsingContext, value: DivStrokeStyleDashedTemplate): JSONObject {
        return JSONObject().apply {
            // The type discriminator is the only key written, and the value argument is never
            // read, so every template serializes to the same object.
            JsonFieldWriter.writeValue(context, this, "type", "dashed")
        }
    }

    @Throws(ParsingException::class)
    fun deserializeTemplate(
        context: TemplateParsingContext,
        parent: DivStrokeStyleDashedTemplate?,
        data: JSONObject,
    ): DivStrokeStyleDashedTemplate {
        // Neither parent nor data is read, so every call returns a new default template whatever
        // the JSON holds.
        return DivStrokeStyleDashedTemplate()
    }
}
