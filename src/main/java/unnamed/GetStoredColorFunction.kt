/*
 * An expression function, named getStoredColorValue, that looks up a value by string key through
 * storedValueProvider and returns it when it is a ColorValue, otherwise a color built from the
 * second argument's raw value.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

internal object GetStoredColorFunction : Function() {

    /**
     * Reported through i() as not pure, since the result depends on stored values, not only on the
     * arguments.
     */
    private val isPure: Boolean = false

    private val name: String = "getStoredColorValue"

    private val argumentTypes: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.COLOR)
    )

    private val resultType: EvaluableType = EvaluableType.COLOR

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        // The casts rely on the order declared in argumentTypes: key first, then color.
        val storageKey = args[0] as String
        val replacementVal = (args[1] as ColorValue).raw

        return when (val storedValue = evaluationContext.storedValueProvider.get(storageKey)) {
            is ColorValue -> storedValue
            else -> ColorValue.of(replacementVal)
        }
    }

    override fun d(): List<FunctionArgument> = argumentTypes

    override fun f(): String = name

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
