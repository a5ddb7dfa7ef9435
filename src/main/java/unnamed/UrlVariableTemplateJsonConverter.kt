/*
 * Reads and writes UrlVariableTemplate objects as JSON with name, type and value keys. resolve
 * reads name and value through a child context, passing along the parent's a and b. serialize
 * writes name, a fixed type of url, and value.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.UrlVariableTemplate
import java.util.Objects
import org.json.JSONObject

internal class UrlVariableTemplateJsonConverter(private val component: JsonParserComponent) :
    ValueConverter<UrlVariableTemplate, JSONObject>,
    ContextualNodeFactory<UrlVariableTemplate> {

    @Throws(ParsingException::class)
    override fun resolve(context: ParsingContext, parent: UrlVariableTemplate?, data: JSONObject): UrlVariableTemplate {
        // The override flag comes from the incoming context, but both fields are then read through
        // the child context.
        val overrideAllowed = context.isOverrideAllowed()
        val childContext = childContextOf(context)
        // requireNonNull turns a null result for either field into a NullPointerException rather
        // than a ParsingException.
        return UrlVariableTemplate(
            Objects.requireNonNull(
                JsonPropertyParser2.readField(childContext, data, "name", overrideAllowed, parent?.a)
            ),
            Objects.requireNonNull(
                JsonPropertyParser2.readConvertedField(
                    childContext, data, "value", overrideAllowed, parent?.b, ParsingConvertersKt.e
                )
            )
        )
    }

    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: UrlVariableTemplate): JSONObject {
        val result = JSONObject()
        JsonPropertyParser2.writeField(context, result, "name", value.a)
        // The type key is always written as url, although resolve never reads it.
        JsonValueWriter.write(context, result, "type", "url")
        JsonPropertyParser2.writeConvertedField(context, result, "value", value.b, ParsingConvertersKt.c)
        return result
    }
}
