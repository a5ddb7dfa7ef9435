/*
 * Binds a DivShapeDrawable from a template and a JSON object by reading three fields in
 * constructor order. Color is read as an expression checked with FieldValidators.COLOR, shape is
 * read through readField, and stroke through readOptionalField.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div2.DivShapeDrawable
import com.yandex.div2.DivShapeDrawableTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class DivShapeDrawableJsonParser(private val component: JsonParserComponent) : TemplateBinder<JSONObject, DivShapeDrawableTemplate, DivShapeDrawable> {
    override fun bind(context: ParsingContext, template: DivShapeDrawableTemplate, data: JSONObject): DivShapeDrawable {
        // Each read gets the parsing context, the template's matching slot, the data and the
        // field's JSON key, plus helpers from component for shape and stroke.
        return DivShapeDrawable(
            ActionListParser.readExpression(
                context,
                template.a,
                data,
                "color",
                FieldValidators.COLOR,
                ParsingConvertersKt.b
            ),
            ActionListParser.readField(
                context,
                template.b,
                data,
                "shape",
                component.R6(),
                component.P6()
            ),
            ActionListParser.readOptionalField(
                context,
                template.c,
                data,
                "stroke",
                component.v7(),
                component.t7()
            )
        )
    }
}
