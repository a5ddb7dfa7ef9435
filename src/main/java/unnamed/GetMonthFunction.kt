/*
 * Defines the expression function getMonth, which takes one DATETIME argument and returns an
 * INTEGER; the overrides give the Function base its name, argument list, return type and constant
 * flag, and c() computes the value.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableException
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.types.DateTime
import java.util.Calendar

internal object GetMonthFunction : Function() {

    private val name = "getMonth"

    private val returnType = EvaluableType.INTEGER

    private val args = listOf(
        ArgumentSpec(EvaluableType.DATETIME)
    )

    private val constantFlag = true

    @Throws(EvaluableException::class)
    override fun c(
        evaluationContext: FunctionEvaluationContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {

        val dateTime = args[0] as DateTime
        // Calendar.MONTH counts from zero, so inc() is needed; a March date gives 2 from the
        // calendar and 3 as the returned Long.
        return dateTime.toCalendar().get(Calendar.MONTH).inc().toLong()
    }

    override fun f(): String = name

    override fun d(): List<ArgumentSpec> = args

    override fun g(): EvaluableType = returnType

    override fun i(): Boolean = constantFlag

}
