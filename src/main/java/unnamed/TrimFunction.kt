/*
 * Declares the pure one-argument string function trim for expression evaluation, which returns its
 * argument without leading or trailing whitespace.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

object TrimFunction : Function() {

    private val NAME = "trim"

    private val ARGUMENTS = listOf(
        FunctionArgument(EvaluableType.STRING)
    )

    private val RESULT_TYPE = EvaluableType.STRING

    private val IS_PURE = true

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any?>
    ): Any {
        // The cast relies on the declared single STRING argument; Kotlin's trim strips characters
        // for which isWhitespace is true.
        return (args[0] as String).trim().toString()
    }

    override fun d(): List<FunctionArgument> = ARGUMENTS

    override fun f(): String = NAME

    override fun g(): EvaluableType = RESULT_TYPE

    override fun i(): Boolean = IS_PURE
}
