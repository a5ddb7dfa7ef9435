/*
 * Declares an expression function, disabled by default, that takes a color, a dictionary and a
 * string and returns a color. d, g and i report that signature, that result type and the enabled
 * flag.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.function.c
import com.yandex.div.evaluable.function.f

abstract class ColorParseFunction : Function() {
    var enabled: Boolean = false

    val argTypes: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.COLOR),
        FunctionArgument(EvaluableType.DICT),
        FunctionArgument(EvaluableType.STRING, true),
    )

    val returnType: EvaluableType = EvaluableType.COLOR

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        // The first argument must be a ColorValue2, or the cast throws ClassCastException.
        val color = args[0] as ColorValue2

        // Falls back to the input color when the looked-up value is not a parsable string
        val result = args.c(color)
        // as? turns any non-String result into null before f is applied.
        val parsed = (result as? String).f()

        return parsed ?: color
    }

    override fun d(): List<FunctionArgument> = argTypes

    override fun g(): EvaluableType = returnType

    override fun i(): Boolean = enabled
}
