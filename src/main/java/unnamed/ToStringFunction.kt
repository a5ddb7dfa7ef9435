/*
 * The expression function "toString" takes one number and returns its text. It is marked pure, and
 * evaluate casts the first argument to Double.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function

internal object ToStringFunction : Function() {
    override val name: String = "toString"
    override val declaredArgs: List<FunctionArgument> =
        listOf(FunctionArgument(EvaluableType.NUMBER))
    override val resultType: EvaluableType = EvaluableType.STRING

    override val isPure: Boolean = true

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Any {
        val number = args.first() as Double
        // Uses Kotlin's Double formatting, so 3 becomes "3.0" and 0.5 becomes "0.5".
        return number.toString()
    }
}
