/*
 * Expression function named min that returns the smallest numeric argument as a Double. It
 * declares one NUMBER argument, a NUMBER result and isPure true.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.EvaluationContext
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function
import unnamed.FunctionArgument
import com.yandex.div.evaluable.throwExceptionOnFunctionEvaluationFailed
import kotlin.math.min

internal object MinFunction : Function() {
    private const val NAME = "min"

    override val declaredArgs = listOf(FunctionArgument(EvaluableType.NUMBER, true))
    override val resultType = EvaluableType.NUMBER
    override val isPure = true

    override fun evaluate(evaluationContext: EvaluationContext, expressionContext: ExpressionContext, args: List<Any>): Any {
        // An empty list fails through throwExceptionOnFunctionEvaluationFailed. Otherwise the fold
        // starts from the first argument: for 3.0, 1.5, 2.0 it compares 3 with 3, then with 1.5,
        // then 1.5 with 2, and yields 1.5. Each argument is cast to Double.
        val result = if (args.isEmpty()) throwExceptionOnFunctionEvaluationFailed(
            name, args, "Function requires non empty argument list."
        ) else args.fold(args.first()) { acc, arg -> min(acc as Double, arg as Double) }
        return result
    }

    override val name = NAME
}
