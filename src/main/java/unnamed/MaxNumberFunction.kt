/*
 * Defines a pure, argument-free div expression function named maxNumber; c ignores its contexts
 * and arguments and always returns Double.MAX_VALUE.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function

object MaxNumberFunction : Function() {
    private val name = "maxNumber"
    private val declaredArgs = listOf<rh7>()
    private val returnType = EvaluableType.NUMBER
    private val isPure = true

    override fun d(): List<rh7> = declaredArgs

    override fun f(): String = name

    override fun g(): EvaluableType = returnType

    override fun i(): Boolean = isPure

    override fun c(evaluationContext: hi6, expressionContext: com.yandex.div.evaluable.a, args: List<Any>): Double {
        return Double.MAX_VALUE
    }
}
