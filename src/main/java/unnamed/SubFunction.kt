/*
 * Defines the variadic expression function "sub", declared to take numbers and return a number.
 * The first argument seeds the result; each later one is combined into it, left to right, through
 * the evaluator with SubtractOperator.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Evaluator
import com.yandex.div.evaluable.Function

object SubFunction : Function() {
    private val name: String = "sub"

    private val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.NUMBER, true)
    )

    private val returnType: EvaluableType = EvaluableType.NUMBER

    private val isVariadic: Boolean = true

    override fun c(
        evaluationContext: EvaluationContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any?>
    ): Any {
        var result = 0.0
        // With no arguments the loop never runs and 0.0 is returned; a first argument that is not
        // a Double fails the cast.
        args.forEachIndexed { i, arg ->
            result = if (i == 0) arg as Double
            else Evaluator.b_4.b(SubtractOperator, result, arg) as Double
        }
        return result
    }

    override fun d(): List<FunctionArgument> = declaredArgs

    override fun f(): String = name

    override fun g(): EvaluableType = returnType

    override fun i(): Boolean = isVariadic
}
