/*
 * Defines setMonth, an expression function that takes a DATETIME and an INTEGER month and returns
 * a DATETIME with the month replaced; the overrides expose its fixed name, arguments, result type
 * and purity.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.types.DateTime
import java.util.Calendar

object SetMonthFunction : Function() {

    private val name = "setMonth"

    private val declaredArgs = listOf(
        FunctionArgument(EvaluableType.DATETIME),
        FunctionArgument(EvaluableType.INTEGER)
    )

    private val resultType = EvaluableType.DATETIME

    private val isPure = true

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        val dateTime = args[0] as DateTime
        val month = args[1] as Long
        // Months are 1-based here but Calendar.MONTH is 0-based, so 3 is stored as 2; the new
        // DateTime keeps the input's i() value.
        if (month <= 12L && month >= 1L) {
            return dateTime.toCalendar().let { dt ->
                dt.apply {
                    set(Calendar.MONTH, (month - 1).toInt())
                }.timeInMillis.let { time ->
                    DateTime(time, dateTime.i())
                }
            }
        }
        // Months such as 0 or 13 go to g with the function name, the arguments and a message.
        com.yandex.div.evaluable.g(f(), args, "Expecting month in [1..12], instead got $month.")
    }

    override fun d(): List<FunctionArgument> = declaredArgs

    override fun f(): String = name

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
