/*
 * Expression function that looks up a stored value by its string key and returns it as a URL,
 * falling back to the second argument.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a

object GetStoredUrlValueFunction : Function() {

    override val name = "getStoredUrlValue"

    override val declaredArgs = listOf(
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.URL)
    )

    override val resultType = EvaluableType.URL

    /**
     * Marked impure because the result depends on the stored-value provider and not only on the
     * arguments.
     */
    override val isPure = false

    override fun evaluate(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        val key = args[0] as String
        val value = evaluationContext.storedValueProvider.get(key)
        // A missing key, or a stored value that is not a Url, returns the default argument as it
        // is; a match is rebuilt as a new Url from its value.
        val urlString = (value as? Url)?.value ?: return args[1] as Url
        return Url(urlString)
    }
}
