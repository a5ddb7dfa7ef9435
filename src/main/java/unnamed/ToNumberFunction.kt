/*
 * Expression function toNumber, which takes one integer argument, returns it as a number and is
 * marked pure.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import unnamed.FunctionArgument

/**
 * Converts an integer to a number.
 */
object ToNumberFunction : Function() {

    override val name: String = "toNumber"

    override val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.INTEGER)
    )

    override val resultType = EvaluableType.NUMBER

    override val isPure: Boolean = true

    override fun evaluate(
        evaluationContext: EvalContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        // Integer arguments arrive as Long, so 5L becomes 5.0.
        return (args.first() as Long).toDouble()
    }
}
