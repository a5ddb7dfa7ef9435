/*
 * Converts DivFocusTemplate to and from JSONObject for five keys: background, border,
 * next_focus_ids, on_blur and on_focus. convert and create only forward to serialize and
 * parseTemplate. Each key is read and written with the same component accessor on both sides, so
 * adding or renaming a property means changing parseTemplate and serialize together.
 */
package unnamed

import com.yandex.div2.DivFocusTemplate
import com.yandex.div2.JsonParserComponent
import java.util.Objects
import org.json.JSONObject

class FocusTemplateParser(val component: JsonParserComponent) : ValueConverter<DivFocusTemplate>, ContextualNodeFactory<DivFocusTemplate> {
    override fun convert(context: ParsingContext, value: DivFocusTemplate): JSONObject = serialize(context, value)

    override fun create(context: ParsingContext, parent: DivFocusTemplate?, data: JSONObject): DivFocusTemplate = parseTemplate(context, parent, data)

    fun parseTemplate(context: ParsingContext, parent: DivFocusTemplate?, data: JSONObject): DivFocusTemplate {
        val logger = context.isEnabled()
        val parsingContext = JsonParserContextFactory.create(context)
        // Each property is read with the parent template's matching value as an extra argument, or
        // null when there is no parent; requireNonNull throws NullPointerException if a read
        // returns null.
        return DivFocusTemplate(
                Objects.requireNonNull(JsonPropertyParser2.readField(parsingContext, data, "background", logger, parent?.a, component.D1())),
                Objects.requireNonNull(JsonPropertyParser2.readNestedField(parsingContext, data, "border", logger, parent?.b, component.J1())),
                Objects.requireNonNull(JsonPropertyParser2.readNestedField(parsingContext, data, "next_focus_ids", logger, parent?.c, component.A3())),
                Objects.requireNonNull(JsonPropertyParser2.readField(parsingContext, data, "on_blur", logger, parent?.d, component.v0())),
                Objects.requireNonNull(JsonPropertyParser2.readField(parsingContext, data, "on_focus", logger, parent?.e, component.v0())))
    }

    fun serialize(context: ParsingContext, value: DivFocusTemplate): JSONObject {
        val jsonObject = JSONObject()
        JsonPropertyParser2.writeField(context, jsonObject, "background", value.a, component.D1())
        JsonPropertyParser2.writeNestedField(context, jsonObject, "border", value.b, component.J1())
        JsonPropertyParser2.writeNestedField(context, jsonObject, "next_focus_ids", value.c, component.A3())
        // on_blur and on_focus share the v0() accessor, just as they do in parseTemplate.
        JsonPropertyParser2.writeField(context, jsonObject, "on_blur", value.d, component.v0())
        JsonPropertyParser2.writeField(context, jsonObject, "on_focus", value.e, component.v0())
        return jsonObject
    }
}
