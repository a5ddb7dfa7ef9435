/*
 * Expression function getIntervalTotalDays takes one integer of milliseconds and returns the
 * number of whole days as an integer. The companion constants supply the name, arguments, result
 * type and purity getters.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableException
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

internal class IntervalTotalDaysFunction : Function() {

    override fun f() = functionName
    override fun d() = declaredArgs
    override fun g() = resultType
    override fun i() = isPure

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any = (args[0] as Long).let {
        // Integer division truncates at each step: 90,000,000 ms gives 90,000 s, then 1,500 min,
        // then 25 h, then 1 day. Negative input throws.
        if (it >= 0) it / 1000 / 60 / 60 / 24
        else throw EvaluableException("Failed to evaluate [getIntervalTotalDays(-1)]. Expecting non-negative number of milliseconds.")
    }

    companion object {

        val instance = IntervalTotalDaysFunction()

        val functionName = "getIntervalTotalDays"
        val declaredArgs = listOf(FunctionArgument(EvaluableType.INTEGER))
        val resultType = EvaluableType.INTEGER
        val isPure = true
    }
}
