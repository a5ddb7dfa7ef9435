/*
 * Defines the pure getIntervalTotalMinutes expression function, which takes one integer count of
 * milliseconds and returns whole minutes as an integer. The d, g, f and i overrides report its
 * argument list, result type, name and purity to the Function base.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableException
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a

public object IntervalTotalMinutesFunction : Function() {

    private val ARGS: List<FunctionArgument> = listOf(FunctionArgument(EvaluableType.INTEGER))
    private val RESULT_TYPE: EvaluableType = EvaluableType.INTEGER
    private val IS_PURE: Boolean = true

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        // Destructuring takes the first argument, and the cast reads it as a Long.
        val (duration) = args
        duration as Long
        // Negative durations raise an EvaluableException instead of producing a result.
        if (duration < 0) {
            throw EvaluableException(
                "Failed to evaluate [getIntervalTotalMinutes(-1)]. Expecting non-negative number of milliseconds."
            )
        }
        // Each integer division truncates: 150000 ms becomes 150 s, then 2 minutes; 59999 ms gives
        // 0.
        return duration / MILLIS_IN_SECOND / SECONDS_IN_MINUTE
    }

    override fun d(): List<FunctionArgument> = ARGS

    override fun g(): EvaluableType = RESULT_TYPE

    override fun f(): String = FUNCTION_NAME

    override fun i(): Boolean = IS_PURE

    public const val FUNCTION_NAME: String = "getIntervalTotalMinutes"

    private const val MILLIS_IN_SECOND: Long = 1_000
    private const val SECONDS_IN_MINUTE: Long = 60
}
