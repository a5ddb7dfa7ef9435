/*
 * Base for expression functions that take an array, an integer and a string and produce a color.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.function.e
import com.yandex.div.evaluable.function.f
import com.yandex.div.evaluable.function.i

abstract class ColorFunction : TypedFunction(EvaluableType.COLOR) {

    override val argumentTypes = listOf(
        FunctionArgument(EvaluableType.ARRAY),
        FunctionArgument(EvaluableType.INTEGER),
        FunctionArgument(EvaluableType.STRING),
    )

    override fun evaluate(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any?>
    ): Any {
        // The value from e(name, args), if it is a String, goes to f. If f returns null, the third
        // argument is passed to f instead. If that is also null, i is called with the format
        // message.
        return f(e(name, args) as? String)
            ?: run {
                // Falls back to the default value passed as the third argument
                return@run f(args[2] as String)
            }
            ?: i(
                name,
                args,
                "Unable to convert value to Color, expected format #AARRGGBB."
            )
    }
}
