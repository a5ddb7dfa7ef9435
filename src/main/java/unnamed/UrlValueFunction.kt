/*
 * Implements getUrlValue, which takes a variable name and a default, both STRING, and returns a
 * URL value.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableExceptionKt
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.function.ArrayFunctionsKt

internal object UrlValueFunction : Function() {

    val NAME: String = "getUrlValue"

    val ARGUMENTS: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.STRING)
    )

    val RETURN_TYPE: EvaluableType = EvaluableType.URL

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        val variableName = args[0] as String
        val defaultValue = args[1] as String
        // A variable that is missing, or is not a Url, gives null here, so evaluation falls back
        // to the default.
        val variable = (evaluationContext.variableProvider.get(variableName) as? Url)?.value
        if (variable != null) {
            return Url.of(variable)
        }
        // The default string goes through ArrayFunctionsKt.g, and only a non-null result is
        // wrapped as a Url. When neither value works, the function ends by reporting "Unable to
        // convert value to Url." with its name and arguments.
        val defaultUrl = ArrayFunctionsKt.g(defaultValue)
        if (defaultUrl != null) {
            return Url.of(defaultUrl)
        }
        EvaluableExceptionKt.g(f(), args, "Unable to convert value to Url.")
    }

    override fun d(): List<FunctionArgument> = ARGUMENTS
    override fun f(): String = NAME
    override fun g(): EvaluableType = RETURN_TYPE
    override fun i(): Boolean = false
}
