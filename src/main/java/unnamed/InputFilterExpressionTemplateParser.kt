/*
 * Converts an expression input filter template between JSON and DivInputFilterExpressionTemplate.
 * Reading takes the "condition" field with a validator and converter inside a child context, and
 * forwards parent?.a, which is null without a parent. Writing emits the condition along with a
 * fixed "type" of "expression", so output carries the type discriminator that reading does not
 * check.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivInputFilterExpressionTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class InputFilterExpressionTemplateParser(private val parserComponent: JsonParserComponent) :
    JsonDeserializer<DivInputFilterExpressionTemplate, JSONObject>,
    TemplateResolver<DivInputFilterExpressionTemplate, JSONObject> {

    @Throws(ParsingException::class)
    override fun deserializeTemplate(
        context: ParsingContext,
        parent: DivInputFilterExpressionTemplate?,
        data: JSONObject
    ): DivInputFilterExpressionTemplate {
        val allowOw = context.isEnabled()
        val childContext = ParsingContextFactory.childContext(context)
        return DivInputFilterExpressionTemplate(
            JsonParsers2.readField(childContext,
                data,
                "condition",
                ParsingValidators.conditionType,
                allowOw,
                parent?.a,
                ParsingConvertersKt.f
            )
        )
    }

    @Throws(ParsingException::class)
    override fun serializeTemplate(
        context: ParsingContext,
        value: DivInputFilterExpressionTemplate
    ): JSONObject {
        val res = JSONObject()
        JsonParsers2.writeField(context, res, "condition", value.a)
        JsonFieldParsers.writeValue(context, res, "type", "expression")
        return res
    }

}
