/*
 * Expression function taking a DateTime and an integer and returning a new DateTime; the d, f, g
 * and i overrides report its fixed argument list, name, result type and purity flag.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.types.DateTime

object AddMillisFunction : Function() {

    val name = "addMillis"

    val argumentTypes = listOf(
        FunctionArgument(EvaluableType.DATETIME),
        FunctionArgument(EvaluableType.INTEGER)
    )

    val resultType = EvaluableType.DATETIME

    val isPure = true

    override fun c(
        evaluationContext: EvaluationContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        val date = args[0] as DateTime
        val milliseconds = args[1] as Long

        // Plain Long addition, which wraps on overflow; e.g. an h() of 1000 plus 500 gives 1500,
        // and i() is copied unchanged.
        val newTime = date.h() + milliseconds
        return DateTime(newTime, date.i())
    }

    override fun d(): List<FunctionArgument> = argumentTypes

    override fun f(): String = name

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
