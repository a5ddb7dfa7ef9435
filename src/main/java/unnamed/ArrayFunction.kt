/*
 * Base for evaluable functions declared with an ARRAY result, where evaluation returns the
 * helper's value only when it is a JSONArray.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.function.ArrayFunctionsKt
import org.json.JSONArray

abstract class ArrayFunction : EvaluableFunction(EvaluableType.ARRAY) {

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any?>
    ): Any? {
        val result = ArrayFunctionsKt.c(f(), args, m())
        return if (result is JSONArray) {
            result
        } else {
            // Any other result, including null, is handed on with `f()`, `args`, `g()` and `m()`,
            // and the call then yields Unit instead of the value.
            ArrayFunctionsKt.j(f(), args, g(), result, m())
            Unit
        }
    }
}
