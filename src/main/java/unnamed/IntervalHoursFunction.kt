/*
 * Defines the pure integer function getIntervalHours, which turns a non-negative millisecond count
 * into the hour-of-day part of that interval.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableException
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a

object IntervalHoursFunction : Function() {

    override val name: String = "getIntervalHours"

    override val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.INTEGER, false)
    )

    override val resultType: EvaluableType = EvaluableType.INTEGER

    override val isPure: Boolean = true

    override fun evaluate(evaluationContext: ExpressionContext, expressionContext: a, args: List<Any>): Any {
        // The single declared INTEGER argument arrives as a Long.
        val value = args[0] as Long
        if (value < 0) {
            throw EvaluableException("Failed to evaluate [${name}(-1)]. Expecting non-negative number of milliseconds.")
        }
        // Each step uses integer division, so remainders are dropped: 90,000,000 ms gives 90,000
        // s, then 1,500 min, then 25 h, and 25 % 24 returns 1.
        val truncatedSeconds = value / 1000
        val seconds = truncatedSeconds / 60
        val hours = seconds / 60
        return hours % 24
    }
}
