/*
 * Expression function getStoredStringValue(key, default), which looks up a stored value by key and
 * returns it if it is a string, or returns the default if it is not.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function

object GetStoredStringFunction : Function() {

    private const val FUNCTION_NAME = "getStoredStringValue"

    /**
     * Not pure because the result depends on stored values, which can change between evaluations.
     */
    override val isPure: Boolean
        get() = false

    override val name: String
        get() = FUNCTION_NAME

    override val resultType: EvaluableType
        get() = EvaluableType.STRING

    override val declaredArgs: List<DictArgument> = listOf(
        DictArgument(EvaluableType.STRING),
        DictArgument(EvaluableType.STRING),
    )

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>,
    ): Any {
        val key = args[0] as String
        val defaultValue = args[1] as String
        // A missing key and a stored value that is not a String both give defaultValue; the casts
        // on args rely on the two declared STRING arguments.
        return evaluationContext.storedValueProvider.get(key) as? String ?: defaultValue
    }
}
