/*
 * Defines the variadic integer expression function "sub", which folds its arguments using the
 * Evaluator's binary subtraction.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Evaluator
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function

object SubtractFunction : Function() {
    override val name = "sub"
    override val declaredArgs = listOf(FunctionArgument(EvaluableType.INTEGER, isVariadic = true))
    override val resultType = EvaluableType.INTEGER
    override val isVariadic = true

    // The first argument is taken as is, every next one is subtracted from the running result
    override fun evaluate(evaluationContext: EvalContext, expressionContext: ExpressionContext, args: List<Any>): Any =
        args.foldIndexed(0L) { index, acc, num ->
            (if (index == 0) num else {
                // Example: sub(10, 3, 2) gives 10 at index 0, then 10 - 3 = 7, then 7 - 2 = 5. The
                // starting 0L is discarded at index 0 and is returned only when there are no
                // arguments.
                Evaluator.evaluateBinary(
                    Token.Operator.Binary.Additive.Subtract,
                    acc,
                    num
                )
            }) as Long
        }
}
