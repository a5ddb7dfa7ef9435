/*
 * Implements the pure expression function "max", which returns the largest of its numeric
 * arguments as a Double.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

object MaxFunction : Function() {

    private val name: String = "max"

    private val args: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.NUMBER, true)
    )

    private val resultType: EvaluableType = EvaluableType.NUMBER

    private val isPure: Boolean = true

    override fun c(
        evaluationContext: EvaluationContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        // Handles the empty list before args.first() is called below.
        if (args.isEmpty()) {
            com.yandex.div.evaluable.g(f(), args, "Function requires non empty argument list.")
        }
        // The fold starts from the first argument, so that argument is compared with itself once.
        // For example, [3.0, 7.5, 2.0] gives 7.5. Every argument is cast to Double.
        return args.fold(args.first() as Double, { acc, arg -> kotlin.math.max(acc, arg as Double) })
    }

    override fun d(): List<FunctionArgument> = args

    override fun f(): String = name

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
