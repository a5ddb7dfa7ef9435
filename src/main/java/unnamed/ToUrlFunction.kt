/*
 * Expression function toUrl that takes one string argument and returns a URL value, and it is
 * declared pure. Conversion goes through Url.Factory.createUrl. An IllegalArgumentException from
 * that call is passed, together with the function name and arguments, to the library's
 * evaluation-error helper.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

internal object ToUrlFunction : Function() {
    private val name: String = "toUrl"
    private val args: List<FunctionArgument> =
        listOf(FunctionArgument(EvaluableType.STRING))
    private val resultType: EvaluableType = EvaluableType.URL
    private val isPure: Boolean = true

    override fun c(evaluationContext: EvalContext, expressionContext: com.yandex.div.evaluable.a, args: List<Any?>): Any? {
        // The single STRING argument is read with an unchecked cast, so a non-String first
        // argument throws ClassCastException.
        val stringUrl = args.first() as String
        val url = try {
            Url.Factory.createUrl(stringUrl)
        } catch (e: IllegalArgumentException) {
            com.yandex.div.evaluable.f(f(), args, "Unable to convert value to Url.", e)
        }
        return url
    }

    override fun d(): List<FunctionArgument> = args

    override fun f(): String = name

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
