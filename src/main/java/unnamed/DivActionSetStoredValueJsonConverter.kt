/*
 * Converts DivActionSetStoredValueTemplate to and from JSONObject. convert and create only hand
 * off to writeJson and resolveTemplate, which both handle lifetime, name and value in that order.
 * writeJson also adds a constant type entry that resolveTemplate never reads.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div2.DivActionSetStoredValueTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivActionSetStoredValueJsonConverter(
    val parserComponent: JsonParserComponent
) : ValueConverter<DivActionSetStoredValueTemplate>, TemplateResolver<JSONObject, DivActionSetStoredValueTemplate> {
    override fun convert(
        context: ycc,
        value: DivActionSetStoredValueTemplate
    ): JSONObject {
        return writeJson(context, value)
    }

    override fun create(
        context: ycc, parent: DivActionSetStoredValueTemplate?, data: JSONObject
    ): DivActionSetStoredValueTemplate {
        return resolveTemplate(context, parent, data)
    }

    fun resolveTemplate(
        context: ycc, parent: DivActionSetStoredValueTemplate?, data: JSONObject
    ): DivActionSetStoredValueTemplate {
        // One flag, taken from context.isEnabled, is passed to all three field reads, so every
        // field is parsed under the same setting.
        val pool = context.isEnabled
        val parsingContext = ContextFactory.create(context)
        // The constructor takes lifetime, name and value by position. When no parent template is
        // given, parent?.a, parent?.b and parent?.c all pass null.
        return DivActionSetStoredValueTemplate(
            mb9.readExpression(
                parsingContext,
                data,
                "lifetime",
                FieldValidators.lifetimeValidator,
                pool,
                parent?.a,
                ParsingConvertersKt.h
            ),
            mb9.readString(
                parsingContext,
                data,
                "name",
                FieldValidators.nameValidator,
                pool,
                parent?.b
            ),
            mb9.readValue(
                parsingContext,
                data,
                "value",
                pool,
                parent?.c,
                parserComponent.Z8()
            )
        )
    }

    fun writeJson(context: ycc, value: DivActionSetStoredValueTemplate): JSONObject {
        val json = JSONObject()
        mb9.writeExpression(context, json, "lifetime", value.a)
        mb9.writeExpression(context, json, "name", value.b)
        // set_stored_value is written as a fixed string rather than taken from the template, so
        // every JSON produced here carries it.
        JsonFieldWriter.writeConstant(context, json, "type", "set_stored_value")
        mb9.writeValue(context, json, "value", value.c, parserComponent.Z8())
        return json
    }
}
