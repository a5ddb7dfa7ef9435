/*
 * Defines the expression function getStringValue(name, default). It reads a variable from the
 * evaluation context and returns it if it is a string, otherwise the default. The overrides d, f,
 * g and i return its fixed argument types, name, result type and purity flag.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

internal object GetStringValueFunction : Function() {
    const val IS_PURE = false

    const val NAME = "getStringValue"

    val ARG_TYPES: List<FunctionArgument> =
        ListUtils.listOf(FunctionArgument(EvaluableType.STRING), FunctionArgument(EvaluableType.STRING))

    val RESULT_TYPE: EvaluableType = EvaluableType.STRING

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        val name = args[0] as String
        val default = args[1] as String
        val value = evaluationContext.getVariableProvider().get(name)
        // Any value that is not a String, null included, falls back to the default; for example,
        // getStringValue("x", "none") gives "none" when x holds a number.
        return if (value is String) value else default
    }

    override fun d(): List<FunctionArgument> {
        return ARG_TYPES
    }

    override fun f(): String {
        return NAME
    }

    override fun g(): EvaluableType {
        return RESULT_TYPE
    }

    override fun i(): Boolean {
        return IS_PURE
    }
}
