/*
 * Reads and writes phone input mask templates as JSON. create and convert are the interface entry
 * points and delegate to resolve and serialize.
 */
package unnamed

import com.yandex.div2.DivPhoneInputMaskTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class PhoneInputMaskTemplateParser(
    private val component: JsonParserComponent
) : JsonTemplateParser<DivPhoneInputMaskTemplate>,
    TemplateJsonSerializer<DivPhoneInputMaskTemplate> {

    override fun create(
        context: DataSource3,
        parent: DivPhoneInputMaskTemplate?,
        data: JSONObject
    ) = resolve(context, parent, data)

    override fun convert(
        context: DataSource3,
        value: DivPhoneInputMaskTemplate
    ) = serialize(context, value)

    fun resolve(
        context: DataSource3,
        parent: DivPhoneInputMaskTemplate?,
        data: JSONObject
    ): DivPhoneInputMaskTemplate {
        // This flag and a child context are handed to the field reader.
        val ctx = context.isEnabled
        val parseCtx = context.child()
        // Reads "raw_text_variable" as a field that may hold an expression. It falls back to the
        // parent template's field when a parent is given, and to null otherwise.
        return DivPhoneInputMaskTemplate(
            JsonPropertyParser2.readFieldWithExpression(
                parseCtx,
                data,
                "raw_text_variable",
                ctx,
                parent?.a
            )
        )
    }

    fun serialize(
        context: DataSource3,
        value: DivPhoneInputMaskTemplate
    ): JSONObject {
        val json = JSONObject()
        JsonPropertyParser2.writeFieldWithExpression(context, json, "raw_text_variable", value.a)

        // "type" is always written as "phone", after the field, whatever the template holds.
        JsonFieldWriter.write(context, json, "type", "phone")
        return json
    }
}
