/*
 * Converts a DivKit input-filter expression to and from JSON. b writes the condition and a
 * constant type tag. a reads only the condition back through the kb9 and ParsingConvertersKt
 * helpers.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivInputFilterExpression
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject
import java.util.Objects

class DivInputFilterExpressionJsonConverter(
    val component: JsonParserComponent
  ) : g6f<JSONObject, DivInputFilterExpression>,
  zz4<JSONObject, DivInputFilterExpression> {

  @Throws(ParsingException::class)
  override fun b(context: ycc, value: DivInputFilterExpression): JSONObject {
    val result = JSONObject()
    kb9.r(context, result, "condition", value.a)
    // The type is always the literal "expression", and a never reads it back.
    ad9.v(context, result, "type", "expression")
    return result
  }

  @Throws(ParsingException::class)
  override fun a(context: ycc, data: JSONObject): DivInputFilterExpression {
    // If the condition helper yields null, requireNonNull throws, so a filter is never built
    // without a condition.
    return DivInputFilterExpression(
      Objects.requireNonNull(
        kb9.e(
          context,
          data,
          "condition",
          wlh.a,
          ParsingConvertersKt.f
        )
      )
    )
  }
}
