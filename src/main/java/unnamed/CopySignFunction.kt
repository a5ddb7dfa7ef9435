/*
 * Implements the integer copySign expression function. It returns x's magnitude with y's sign, or
 * x unchanged when y's sign is 0.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableExceptionKt
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import kotlin.math.abs

object CopySignFunction : Function() {

    override val name: String = "copySign"

    override val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(
            type = EvaluableType.INTEGER,
        ),
        FunctionArgument(
            type = EvaluableType.INTEGER,
        ),
    )

    override val resultType: EvaluableType = EvaluableType.INTEGER

    override val isPure: Boolean = true

    override fun c(
        evaluationContext: EvalContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any? {
        val x = args.first() as Long
        val y = args.last() as Long
        // Only the results 0 and -1 are tested; any other sign multiplies abs(x). For x = -5 and y
        // = 3, abs gives 5 and the sign 1 gives 5.
        val sign = SpacingMath.sign(y)
        if (sign == 0) {
            return x
        }
        // abs(Long.MIN_VALUE) overflows back to MIN_VALUE, so that value is handled apart. It is
        // returned as is for a negative y and passed to the overflow error call for a positive y.
        if (x == Long.MIN_VALUE) {
            if (sign == -1) {
                return x
            }
            EvaluableExceptionKt.g(name, args, "Integer overflow.")
        }
        return abs(x) * sign
    }
}
