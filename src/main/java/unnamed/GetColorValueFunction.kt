/*
 * Implements the expression function getColorValue(name, fallback): it returns the variable named
 * by the first argument when it holds a ColorValue, and otherwise the second argument.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a

object GetColorValueFunction : Function() {
    override val name: String = "getColorValue"
    /**
     * Not pure, because the result depends on current variable values, not only on the arguments.
     */
    override val isPure: Boolean = false

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        val key: String = args[0] as String
        val fallback = args[1] as ColorValue

        return (evaluationContext.variables.get(key) as? ColorValue)
            ?: fallback
    }

    override val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.COLOR)
    )
    override val resultType: EvaluableType = EvaluableType.COLOR
}
