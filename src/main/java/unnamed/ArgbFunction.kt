/*
 * Builds a color from four NUMBER arguments taken as alpha, red, green and blue.
 * ColorComponentParser turns each one into an integer component, and ColorValue.argb combines the
 * four. An IllegalArgumentException from either step is reported as a failed evaluation of argb,
 * with an out-of-range message.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.throwExceptionOnFunctionEvaluationFailed

object ArgbFunction : Function() {

    override val name: String
        get() = "argb"

    override val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.NUMBER),
        FunctionArgument(EvaluableType.NUMBER),
        FunctionArgument(EvaluableType.NUMBER),
        FunctionArgument(EvaluableType.NUMBER)
    )

    override val resultType: EvaluableType
        get() = EvaluableType.COLOR

    override val isPure: Boolean
        get() = true

    override fun evaluate(evaluationContext: EvalContext, expressionContext: ExpressionContext, args: List<Any>): Any {
        val color: ColorValue

        try {
            val alpha = ColorComponentParser.toIntValue(args[0] as Double)
            val red = ColorComponentParser.toIntValue(args[1] as Double)
            val green = ColorComponentParser.toIntValue(args[2] as Double)
            val blue = ColorComponentParser.toIntValue(args[3] as Double)
            color = ColorValue.argb(alpha, red, green, blue)
        } catch (e: IllegalArgumentException) {
            // This call never returns normally, which is what lets color be definitely assigned at
            // the return below.
            throwExceptionOnFunctionEvaluationFailed(name, args, "Value out of range 0..1.")
        }

        return color
    }
}
