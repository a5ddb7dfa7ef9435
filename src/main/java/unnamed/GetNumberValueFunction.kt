/*
 * Implements a DivKit expression function that returns a variable's numeric value looked up by
 * string key, or the given default. The default is used when the variable is missing, is not a
 * Number, or is a Long. The overrides give the evaluator the function's name, its string and
 * number arguments, a NUMBER result and the isPure flag.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

internal object GetNumberValueFunction : Function() {

    const val NAME = "getNumberValue"

    val argumentTypes: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.NUMBER),
    )

    val resultType: EvaluableType = EvaluableType.NUMBER

    val isPure: Boolean = false

    override fun c(
        evaluationContext: EvaluationScope,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        // The casts assume the arguments match argumentTypes; any other types would throw
        // ClassCastException.
        val key = args[0] as String
        val defaultValue = args[1] as Number

        // Integer (Long) variables fall back to the default value.
        val variableValue = if (evaluationContext.variableProvider.get(key) is Long) {
            null
        } else {
            evaluationContext.variableProvider.get(key) as? Number
        }

        return variableValue ?: defaultValue
    }

    override fun d(): List<FunctionArgument> = argumentTypes

    override fun f(): String = NAME

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure

}
