/*
 * Converts currency input mask templates between JSON and DivCurrencyInputMaskTemplate.
 * deserialize hands off to deserializeTemplate, which reads a validated "locale" and a
 * "raw_text_variable". Each of the two falls back to the matching field of the parent template
 * when a parent is given. Serialization writes both fields back with a type marker.
 */
package unnamed

import com.yandex.div2.DivCurrencyInputMaskTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class CurrencyInputMaskTemplateParser(private val component: JsonParserComponent) :
    ValueConverter<DivCurrencyInputMaskTemplate, JSONObject>,
    ContextualNodeFactory<JsonTemplate<DivCurrencyInputMaskTemplate>, DivCurrencyInputMaskTemplate> {

    override fun serialize(
        context: DataSource3,
        value: DivCurrencyInputMaskTemplate
    ): JSONObject {
        return serializeTemplate(context, value)
    }

    fun deserializeTemplate(
        context: DataSource3,
        parent: DivCurrencyInputMaskTemplate?,
        data: JSONObject
    ): DivCurrencyInputMaskTemplate {
        // Whether expression values are accepted comes from the context and applies to both
        // fields.
        var allowsExpressions = context.isEnabled()
        var nodeContext = ContextFactory2.create(context);
        // The !! on each read means a null result throws NullPointerException instead of building
        // a template.
        return (DivCurrencyInputMaskTemplate(
            JsonPropertyParser2.readOptionalWithValidator(
                nodeContext,
                data,
                "locale",
                FieldValidators.LOCALE_VALIDATOR,
                allowsExpressions,
                parent?.a
            )!!,
            JsonPropertyParser2.readOptional(
                nodeContext,
                data,
                "raw_text_variable",
                allowsExpressions,
                parent?.b)!!
        )
);
    }

    override fun deserialize(
        context: DataSource3,
        template: DivCurrencyInputMaskTemplate?,
        data: JSONObject
    ): DivCurrencyInputMaskTemplate {
        return deserializeTemplate(context, template, data)
    }

    fun serializeTemplate(context: DataSource3, value: DivCurrencyInputMaskTemplate): JSONObject {
        val json = JSONObject()
        JsonPropertyParser2.writeExpression(context, json, "locale", value.a)
        JsonPropertyParser2.writeField(context, json, "raw_text_variable", value.b)
        // The type is written as the constant "currency", whatever the value holds.
        JsonFieldWriter.writeConstant(context, json, "type", "currency")
        return json
    }
}
