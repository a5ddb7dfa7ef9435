/*
 * Implements the expression function getIntegerValue(name, default), which looks up a variable by
 * name and returns it when it holds a Long, otherwise the given default.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

internal object GetIntegerValueFunction : Function() {
    private const val NAME = "getIntegerValue"
    private val ARG_TYPES = listOf(
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.INTEGER)
    )
    private val RESULT_TYPE = EvaluableType.INTEGER
    private const val IS_PURE = false

    override fun c(
        evaluationContext: EvaluationContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        val variableName = args[0] as String
        val defaultValue = args[1] as Long
        val variableValue = evaluationContext.variableProvider.get(variableName)
        // A variable that is missing, or one holding another type such as a string, falls back to
        // the default.
        return (variableValue as? Long) ?: defaultValue
    }

    override fun d(): List<FunctionArgument> = ARG_TYPES

    override fun f(): String = NAME

    override fun g(): EvaluableType = RESULT_TYPE

    override fun i(): Boolean = IS_PURE
}
