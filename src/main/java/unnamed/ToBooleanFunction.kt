/*
 * Defines an expression function named toBoolean that takes one string and returns a boolean; the
 * overrides expose its name, argument types, result type and purity.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

object ToBooleanFunction : Function() {
    @JvmField val name = "toBoolean"
    @JvmField val argumentTypes = listOf(FunctionArgument(EvaluableType.STRING))
    @JvmField val resultType = EvaluableType.BOOLEAN
    @JvmField val isPure = true

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any?>
    ): Any {
        // The single argument is cast to String, as argumentTypes declares.
        val input = args.first() as String
        // Only the exact strings "true" and "false" convert; any other text, including "TRUE",
        // goes to g with the function name, arguments and a message.
        return when (input) {
            "true" -> true
            "false" -> false
            else -> com.yandex.div.evaluable.g(
                f(),
                args,
                "Unable to convert value to Boolean."
            )
        }
    }

    override fun d(): List<FunctionArgument> = argumentTypes

    override fun f(): String = name

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
