/*
 * Binds an array-remove-value action template to its JSON data, resolving each field through
 * ActionListParser and building a DivActionArrayRemoveValue.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivActionArrayRemoveValue
import com.yandex.div2.DivActionArrayRemoveValueTemplate
import com.yandex.div2.JsonParserComponent

import org.json.JSONObject

class DivActionArrayRemoveValueParser(
    val component: JsonParserComponent
) : TemplateBinder<JSONObject, DivActionArrayRemoveValueTemplate, DivActionArrayRemoveValue> {

    /**
     * Resolution failures surface to the caller as ParsingException, as declared.
     */
    @Throws(ParsingException::class)
    override fun bind(
        context: TemplateParsingContext,
        template: DivActionArrayRemoveValueTemplate,
        data: JSONObject
    ): DivActionArrayRemoveValue {
        // index is read under the key index, checked as an integer and converted with
        // ParsingConvertersKt.h.
        val index = ActionListParser.resolveConvertedExpression(
            context,
            template.index,
            data,
            "index",
            FieldValidators.INTEGER,
            ParsingConvertersKt.h
        )
        // variable_name uses only the string validator, with no converter.
        val variableName = ActionListParser.resolveExpression(
            context,
            template.variableName,
            data,
            "variable_name",
            FieldValidators.STRING
        )
        return DivActionArrayRemoveValue(index, variableName)
    }
}
