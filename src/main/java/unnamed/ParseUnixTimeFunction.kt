/*
 * An expression function that turns a Unix time in seconds into a DateTime in UTC.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.types.DateTime
import java.util.TimeZone

internal object ParseUnixTimeFunction : Function() {
    private val NAME: String = "parseUnixTime"
    /**
     * One INTEGER argument is declared, and d() returns this list.
     */
    private val DECLARED_ARGS: List<FunctionArgument> =
        listOf(FunctionArgument(EvaluableType.INTEGER))
    private val RESULT_TYPE: EvaluableType = EvaluableType.DATETIME
    private val IS_PURE: Boolean = true

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any?>,
    ): Any {
        // The first argument is cast to Long and scaled to milliseconds; for example, 90 becomes
        // 90000 ms after the epoch. An empty list throws NoSuchElementException, and a non-Long
        // value throws ClassCastException.
        val seconds = args.first() as Long
        return DateTime(
            seconds * 1000L,
            TimeZone.getTimeZone("UTC")
        )
    }

    override fun d(): List<FunctionArgument> {
        return DECLARED_ARGS
    }

    override fun f(): String {
        return NAME
    }

    override fun g(): EvaluableType {
        return RESULT_TYPE
    }

    /**
     * Reports IS_PURE, which is true.
     */
    override fun i(): Boolean {
        return IS_PURE
    }
}
