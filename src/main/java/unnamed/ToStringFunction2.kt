/*
 * Expression function toString that takes one string and returns it unchanged; evaluate casts the
 * first argument, so an empty argument list throws NoSuchElementException.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a

internal object ToStringFunction2 : Function() {
    override val name: String = "toString"
    override val declaredArgs: List<FunctionArgument> = listOf(FunctionArgument(EvaluableType.STRING))
    override val resultType: EvaluableType = EvaluableType.STRING
    override val isPure: Boolean = true

    override fun evaluate(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        return args.first() as String
    }
}
