package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.StrVariableTemplate
import org.json.JSONObject

/**
 * Reads and writes the JSON form of a StrVariableTemplate with name and value properties. create
 * and convert are the interface entry points. They delegate to parse and serialize, and create
 * casts the untyped template and data on the way in.
 */
class StrVariableTemplateParser(val parserComponent: JsonParserComponent) : ValueConverter<StrVariableTemplate>, ContextualNodeFactory {

    public override fun convert(context: DataSource3, value: StrVariableTemplate): JSONObject {
        return serialize(context, value)
    }

    /**
     * Throws ClassCastException if template is neither null nor a StrVariableTemplate, or if data
     * is not a JSONObject.
     */
    public override fun create(context: DataSource3, template: JsonTemplate?, data: Any): JsonTemplate {
        return parse(context, template as StrVariableTemplate?, data as JSONObject)
    }

    @Throws(ParsingException::class)
    fun parse(context: DataSource3, parent: StrVariableTemplate?, data: JSONObject): StrVariableTemplate {
        // Read once from the caller's context and passed to both properties.
        val templatable = context.isEnabled()
        val childContext = ContextFactory2.create(context)
        return StrVariableTemplate(
            JsonPropertyParser2.parse(childContext, data, "name", templatable, parent?.a),
            JsonPropertyParser2.parse(childContext, data, "value", templatable, parent?.b)
        )
    }

    @Throws(ParsingException::class)
    fun serialize(context: DataSource3, value: StrVariableTemplate): JSONObject {
        val json = JSONObject()
        JsonPropertyParser2.write(context, json, "name", value.a)
        // The type key is always written as the constant string, between name and value, and parse
        // does not read it back.
        JsonFieldWriter.write(context, json, "type", "string")
        JsonPropertyParser2.write(context, json, "value", value.b)
        return json
    }
}
