/*
 * Defines the expression function trimRight, which takes one string and returns it without
 * trailing whitespace through trimEnd, and is marked pure. c does the evaluation, casting the
 * first argument to String. d, f, g and i return the argument list, name, result type and purity
 * flag.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function

internal object TrimRightFunction : Function() {
    private val name: String = "trimRight"
    private val argumentTypes: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.STRING)
    )
    private val resultType: EvaluableType = EvaluableType.STRING
    private val isPure: Boolean = true

    override fun c(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Any {
        val str = args[0] as String
        return str.trimEnd()
    }

    override fun d(): List<FunctionArgument> = argumentTypes

    override fun f(): String = name

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
