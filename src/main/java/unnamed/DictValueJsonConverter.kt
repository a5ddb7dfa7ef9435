/*
 * Converts dict value templates to and from JSON. resolve reads the "value" field in a child
 * parsing context, passing the context's override flag and the parent template's value to the
 * field reader. serialize writes "type" as "dict" followed by the value.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DictValueTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DictValueJsonConverter(
    private val component: JsonParserComponent,
) : TemplateResolver<JSONObject, DictValueTemplate>,
    JsonDeserializer<DictValueTemplate> {

    @Throws(ParsingException::class)
    override fun resolve(
        context: JsonParsingContext,
        parent: DictValueTemplate?,
        data: JSONObject,
    ): DictValueTemplate {
        val allowOverride = context.isOverrideAllowed()
        val parsingContext = JsonParsingContexts.childContext(context)

        val value = JsonPropertyParser.readField(
            parsingContext, data, "value",
            allowOverride, parent?.value
        )

        // The non-null assertion throws NullPointerException if the reader returns no value.
        return DictValueTemplate(value = value!!)
    }

    @Throws(ParsingException::class)
    override fun serialize(context: JsonParsingContext, template: DictValueTemplate): JSONObject {
        return JSONObject().apply {
            JsonFieldWriter.write(context, this, "type", "dict")
            JsonPropertyParser.writeField(context, this, "value", template.value)
        }
    }
}
