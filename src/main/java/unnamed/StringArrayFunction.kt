package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.function.ArrayFunctionsKt

abstract class StringArrayFunction : TypedFunction(EvaluableType.STRING) {
    /**
     * Callers must pass at least three arguments, because args[2] is read whenever the element is
     * not a String.
     */
    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        // Falls back to the third argument when the array element is not a string
        return (ArrayFunctionsKt.e(f(), args) as? String) ?: args[2]
    }
}
