/*
 * The getUrlValue expression function looks up the variable named by its first argument and
 * returns its g() value wrapped by cvh.a. The second argument is returned when the variable is
 * missing, is not a cvh, or g() is null.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a

object GetUrlValue : Function() {
    override val name = "getUrlValue"

    override val isPure = false

    override val declaredArgs = listOf(
        rh7(EvaluableType.STRING),
        rh7(EvaluableType.URL)
    )

    override val resultType = EvaluableType.URL

    override fun c(
        evaluationContext: hi6,
        expressionContext: a,
        args: List<Any>
    ): Any {
        val name = args[0] as String
        val value = evaluationContext.variableProvider[name] as? cvh
        return value?.g()?.let { cvh.a(it) } ?: (args[1] as cvh)
    }
}
