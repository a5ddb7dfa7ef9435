/*
 * Registers an expression function called "toString" that takes one array argument and returns its
 * JSON text as a string. The overrides d, f, g and i return the stored argument list, name, return
 * type and purity flag.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import org.json.JSONArray

internal object ArrayToStringFunction : Function() {
    val isPure: Boolean = false

    val name: String = "toString"

    val argTypes: List<FunctionArgument> =
        listOf(FunctionArgument(EvaluableType.ARRAY))

    val returnType: EvaluableType = EvaluableType.STRING

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any>
    ): Any {
        // Only one argument is declared, so the array is the first entry. For example, a JSONArray
        // holding 1 and "a" gives [1,"a"].
        return ((args.first() as JSONArray).toString())
    }

    override fun d(): List<FunctionArgument> = argTypes

    override fun f(): String = name

    override fun g(): EvaluableType = returnType

    override fun i(): Boolean = isPure
}
