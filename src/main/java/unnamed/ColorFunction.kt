/*
 * Abstract evaluable function that takes a string, a dictionary and a third string argument,
 * declares a color result and reports itself as not pure. Evaluation passes the result of c(args,
 * key) to f, then the first argument itself, returning the first non-null result and reporting an
 * error through d when both are null.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.function.c
import com.yandex.div.evaluable.function.d
import com.yandex.div.evaluable.function.f

internal abstract class ColorFunction : Function() {

    private val arguments: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.DICT),
        FunctionArgument(EvaluableType.STRING, true)
    )

    private val resultType: EvaluableType = EvaluableType.COLOR

    private val isPure: Boolean = false

    override fun c(evaluationContext: EvalContext, expressionContext: a, args: List<Any>): Any {
        val key = args[0] as String
        val map = c(args, key) as? String
        val colorHex = f(map)
        if (colorHex != null) return colorHex
        val defaultColor = f(key)
        if (defaultColor != null) return defaultColor
        // No return follows this call, so d must end evaluation without returning normally.
        d(f(), args, "Unable to convert value to Color, expected format #AARRGGBB.")
    }

    override fun d(): List<FunctionArgument> = arguments

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure

}
