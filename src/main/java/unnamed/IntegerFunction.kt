/*
 * Normalizes the value returned by `c` to a Long by its runtime type. Int is widened, Long is
 * passed through, and whole Doubles inside the Long range are rounded to Long. BigInteger,
 * BigDecimal, fractional or out-of-range Doubles and any other type go to `i` or `j` along with a
 * message.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.function.c
import com.yandex.div.evaluable.function.i
import com.yandex.div.evaluable.function.j
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.roundToLong

internal abstract class IntegerFunction : EvaluableFunction(EvaluableType.INTEGER) {
    override fun evaluate(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>,
    ): Any {
        return when (val result = c(argTypes, args, resultType)) {
            is Int -> result.toLong()
            is Long -> result
            is BigInteger -> {
                i(argTypes, args, "Integer overflow.")
            }
            is BigDecimal -> {
                i(argTypes, args, "Cannot convert value to integer.")
            }
            is Double -> {
                if (result < Long.MIN_VALUE || result > Long.MAX_VALUE) {
                    i(argTypes, args, "Integer overflow.")
                }

                // roundToLong picks the nearest Long, so 2.0 gives 2 and the difference below is
                // 0.0, while 2.5 gives 3, leaves a difference of -0.5 and takes the
                // conversion-message branch.
                val longResult = result.roundToLong()

                // Only whole numbers are accepted as integers.
                if (result - longResult == 0.0) {
                    longResult
                } else {
                    i(argTypes, args, "Cannot convert value to integer.")
                }
            }
            else -> j(argTypes, args, name, result, resultType)
        }
    }
}
