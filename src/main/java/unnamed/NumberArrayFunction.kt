/*
 * Base for array functions whose result type is NUMBER; evaluate widens whatever c returns to a
 * Double.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.function.c
import com.yandex.div.evaluable.function.j

internal abstract class NumberArrayFunction : ArrayFunction(EvaluableType.NUMBER) {
    override fun evaluate(
        evaluationContext: EvalContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        val any = c<Any>(name, args, declaredArgTypes)
        // An Int 3 becomes 3.0; any other value goes to j.
        if (any is Number) {
            return any.toDouble()
        } else {
            j(name, args, resultType, any, declaredArgTypes)
        }
        return Unit
    }
}
