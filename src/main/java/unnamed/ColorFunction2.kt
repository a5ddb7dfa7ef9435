/*
 * Base class for expression functions whose result type is COLOR. evaluate returns the value from
 * c(name, args, strict) unchanged if it is a ColorValue2 and parses it if it is a String; any
 * other value goes to j, and UnitValue is returned.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.function.c
import com.yandex.div.evaluable.function.i
import com.yandex.div.evaluable.function.j

internal abstract class ColorFunction2 : EvaluableFunction(EvaluableType.COLOR) {

    override fun evaluate(evaluationContext: ExpressionContext, expressionContext: com.yandex.div.evaluable.a, args: List<Any>): Any? {
        val result = c(name, args, strict)
        return if (result is ColorValue2) {
            result
        } else if (result is String) {
            // On a parse failure, i receives the expected #AARRGGBB format, and getOrThrow then
            // rethrows the parse failure.
            runCatching { ColorValue2.parseColor(result) }.onFailure {
                i(
                    name,
                    args,
                    "Unable to convert value to Color, expected format #AARRGGBB."
                )
            }.getOrThrow()
        } else {
            j(name, args, resultType, result, strict)
            UnitValue
        }
    }
}
