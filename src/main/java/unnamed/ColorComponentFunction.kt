/*
 * Base for expression functions that take a color string and a number and return a color. The
 * string is parsed into a color, and that color, wrapped, is passed with the number to the
 * injected componentSetter, which computes the result.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableExceptionKt
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a

abstract class ColorComponentFunction(private val componentSetter: NumberArithmeticOperation) : Function() {

    private val arguments = listOf(
            FunctionArgument(EvaluableType.STRING),
            FunctionArgument(EvaluableType.NUMBER)
    )

    // Declared arguments.
    override fun d(): List<FunctionArgument> = arguments

    // Result type.
    override fun g(): EvaluableType = EvaluableType.COLOR

    // Whether the function is pure.
    override fun i(): Boolean = true

    override fun c(evaluationContext: ExpressionContext, expressionContext: a, args: List<Any>): Any {
        val color = try {
            // A malformed string throws IllegalArgumentException. It is caught and passed to
            // EvaluableExceptionKt.f with the function name from f(), the arguments and a format
            // message.
            ColorValue2.parseColor(args[0] as String)
        } catch (e: IllegalArgumentException) {
            EvaluableExceptionKt.f(f(), args, "Unable to convert value to Color, expected format #AARRGGBB.", e)
        }
        return componentSetter.h(evaluationContext, expressionContext, listOf(ColorValue2.wrap(color), args[1]))
    }
}
