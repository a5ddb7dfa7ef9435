/*
 * Expression function toDegrees takes one number in radians and returns Math.toDegrees of it; for
 * example, π gives 180.0. The companion constants supply the name, arguments, result type and
 * purity getters.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

internal class ToDegreesFunction : Function() {

    override fun f() = functionName
    override fun d() = declaredArgs
    override fun g() = resultType
    override fun i() = isPure

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any = Math.toDegrees(args.first() as Double)

    companion object {

        val instance = ToDegreesFunction()

        val functionName = "toDegrees"
        val declaredArgs = listOf(FunctionArgument(EvaluableType.NUMBER))
        val resultType = EvaluableType.NUMBER
        val isPure = true
    }
}
