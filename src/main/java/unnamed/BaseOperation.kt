/*
 * Boolean function base: evaluate returns c(name, args, isMethod) when that value is a Boolean,
 * and otherwise returns what j yields for name, args, resultType, that value and isMethod.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.function.c
import com.yandex.div.evaluable.function.j

internal abstract class BaseOperation : EvaluableFunction(EvaluableType.BOOLEAN) {
    override fun evaluate(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        val result = c(name, args, isMethod)
        return ((result as? Boolean) ?: run {
            j(name, args, resultType, result, isMethod)
        })
    }
}
