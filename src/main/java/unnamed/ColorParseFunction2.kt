/*
 * Base for expression functions that take one string, parse it as a color and return a NUMBER. The
 * parsed color is wrapped with ColorValue2.wrap and passed to componentGetter, which produces the
 * result. An IllegalArgumentException from parsing is passed to f together with the function name,
 * the arguments and the expected #AARRGGBB format.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.f

internal abstract class ColorParseFunction2(
    private val componentGetter: ComponentGetter
) : Function() {

    private val arguments = listOf(
        FunctionArgument(EvaluableType.STRING)
    )

    override val resultType: EvaluableType = EvaluableType.NUMBER

    override fun evaluate(
        evaluationContext: EvalContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Any {
        val colorString = args.first() as String
        val colorValue = try {
            ColorValue2.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            f(name, args, "Unable to convert value to Color, expected format #AARRGGBB.", e)
        }
        return componentGetter.get(evaluationContext, expressionContext, listOf(ColorValue2.wrap(colorValue)))
    }

    override val declaredArgs: List<FunctionArgument> = arguments

    override val isPure: Boolean = true
}
