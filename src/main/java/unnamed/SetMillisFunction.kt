/*
 * Expression function setMillis: replaces the millisecond field of a DateTime with an integer that
 * must lie in 0..999. d, f, g and i just return the declared parameters, name, result type and
 * pure flag.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableExceptionKt
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.types.DateTime
import java.util.Calendar

object SetMillisFunction : Function() {
    const val name = "setMillis"
    val parameters = listOf(
        FunctionArgument(EvaluableType.DATETIME, false),
        FunctionArgument(EvaluableType.INTEGER, false)
    )
    val resultType = EvaluableType.DATETIME
    val pure = true

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        val date = args[0] as DateTime
        val millis = args[1] as Long
        // The bounds are inclusive: 999 passes, while 1000 or -1 goes to the error path with the
        // name, the arguments and the message.
        if (millis > 999 || millis < 0) {
            EvaluableExceptionKt.g(f(), args, "Expecting millis in [0..999], instead got $millis.")
        }
        val calendar = DateTimeCalendars.toCalendar(date)
        // Only the millisecond field changes: 10:15:30.250 with 7 gives 10:15:30.007.
        calendar.set(Calendar.MILLISECOND, millis.toInt())
        return DateTime(calendar.timeInMillis, date.i())
    }

    override fun d(): List<FunctionArgument> = parameters
    override fun f(): String = name
    override fun g(): EvaluableType = resultType
    override fun i(): Boolean = pure
}
