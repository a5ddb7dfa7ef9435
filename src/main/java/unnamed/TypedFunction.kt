/*
 * Base for a function with a fixed signature of array, integer and a value of its result type,
 * returning that result type.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

abstract class TypedFunction(
    val resultType: EvaluableType,
) : Function() {

    val argumentTypes = listOf(
        FunctionArgument(EvaluableType.ARRAY),
        FunctionArgument(EvaluableType.INTEGER),
        FunctionArgument(resultType),
    )

    /**
     * False by default, and `i()` reports whatever it is currently set to.
     */
    var isPure = false

    override fun d(): List<FunctionArgument> = argumentTypes

    /**
     * Final, so the reported result type is always the constructor's `resultType`, which also
     * types the third argument.
     */
    final override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
