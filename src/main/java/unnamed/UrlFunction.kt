/*
 * Base for an expression function that takes a URL, a dictionary and a string argument and returns
 * a URL. It is marked not pure.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.function.ArrayFunctionsKt
import com.yandex.div.evaluable.function.DictFunctionsKt

abstract class UrlFunction : Function() {
    override val declaredArgs: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.URL),
        FunctionArgument(EvaluableType.DICT),
        FunctionArgument(EvaluableType.STRING, true)
    )

    override val resultType: EvaluableType = EvaluableType.URL

    override val isPure = false

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Any {
        // If c on the arguments yields a String and g turns it into a non-null value, that value
        // is wrapped as a Url. Otherwise a new Url is built from the first argument's value.
        val value: String = (args[0] as Url).value
        val url: Url = Url.of(value)
        (DictFunctionsKt.c(args, url) as? String)?.let {
            ArrayFunctionsKt.g(it)?.run {
                Url.of(this)
            }
        }?.let {
            return it
        }

        return Url.of(value)
    }
}
