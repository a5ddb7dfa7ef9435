/*
 * Expression function taking an array and an integer and returning an array. Whatever
 * ArrayFunctionsKt.e yields for these arguments is returned when it is a JSONArray. Anything else,
 * including null, becomes an empty JSONArray instead of an error.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import unnamed.ExpressionContext
import com.yandex.div.evaluable.function.ArrayFunctionsKt
import org.json.JSONArray

object GetOptArrayFromArrayFunction : TypedFunction(EvaluableType.ARRAY) {
    override val name: String
        get() = "getOptArrayFromArray"

    override val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.ARRAY, false),
        FunctionArgument(EvaluableType.INTEGER, false)
    )

    override fun evaluate(evaluationContext: EvalContext, expressionContext: ExpressionContext, args: List<Any>): Any {
        return ArrayFunctionsKt.e(name, args) as? JSONArray
            ?: JSONArray()
    }
}
