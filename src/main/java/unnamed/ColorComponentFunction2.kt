/*
 * Base for an expression function that takes a color and a number and returns a new color, with
 * the change itself supplied by each subclass through componentSetter. The argument types, result
 * type and purity are fixed here.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

abstract class ColorComponentFunction2(
    private val componentSetter: (ColorValue2, Double) -> ColorValue2,
) : Function() {

    /**
     * The order matters: args[0] is cast to ColorValue2 and args[1] to Double in c.
     */
    private val argumentTypes: List<FunctionArgument> = listOf(FunctionArgument(EvaluableType.COLOR), FunctionArgument(EvaluableType.NUMBER))

    private val resultType: EvaluableType = EvaluableType.COLOR

    private val isPure: Boolean = true

    override fun c(
        evaluationContext: EvaluationContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        val color = (args[0] as ColorValue2).value
        val componentValue = args[1] as Double
        return ColorValue2(try {
            componentSetter(ColorValue2(color), componentValue).value
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from componentSetter is routed to this call with f(),
            // the color's text form, the number and an out-of-range message.
            com.yandex.div.evaluable.g(f(), listOf(ColorValue2(color).toString(), componentValue), "Value out of range 0..1.")
        })
    }

    override fun d(): List<FunctionArgument> = argumentTypes

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
