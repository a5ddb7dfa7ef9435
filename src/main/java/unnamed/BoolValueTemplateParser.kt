/*
 * Converts a boolean value template between JSON and BoolValueTemplate in both directions. Reading
 * builds the template from the value field, and writing emits an object tagged with type boolean
 * plus that field.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.BoolValueTemplate
import com.yandex.div2.JsonParserComponent

import java.util.Objects

import org.json.JSONObject

class BoolValueTemplateParser(private val component: JsonParserComponent) :
        g6f<JSONObject, BoolValueTemplate>,
        yog<JSONObject, BoolValueTemplate> {

    @Throws(ParsingException::class)
    override fun c(context: ycc, parent: BoolValueTemplate?, data: JSONObject): BoolValueTemplate {
        val isTemplated = context.d()
        val templateContext = zcc.c(context)
        // requireNonNull throws NullPointerException if mb9.j returns null, so a built template
        // always holds a non-null field a.
        return BoolValueTemplate(
            Objects.requireNonNull(
                mb9.j(
                    templateContext,
                    data,
                    "value",
                    wlh.a,
                    isTemplated,
                    parent?.a,
                    ParsingConvertersKt.f
                )
            )
        )
    }

    @Throws(ParsingException::class)
    override fun b(context: ycc, value: BoolValueTemplate): JSONObject {
        val result = JSONObject()
        // Writes the type tag first, then the value taken from field a.
        ad9.v(
            context, result, "type",
            "boolean"
        )
        mb9.E(context, result, "value", value.a)
        return result
    }
}
