/*
 * Base for functions that return a dictionary. It declares a DICT argument followed by a STRING
 * argument flagged true, a DICT result, and false from i(). c passes f(), the arguments and
 * isStrict to a and returns that value when it is a JSONObject. Any other value goes, with the
 * result type, to the function package's g, and c then returns null.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.function.a
import org.json.JSONObject

abstract class AbstractDictFunction : Function() {

    private val argTypes: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.DICT),
        FunctionArgument(EvaluableType.STRING, true)
    )

    private val resultType: EvaluableType = EvaluableType.DICT

    private val optional: Boolean = false

    /**
     * Subclasses can override this to change the strictness flag that c passes on both of its
     * paths.
     */
    open val isStrict: Boolean = false

    override fun c(evaluationContext: EvaluationContext, expressionContext: com.yandex.div.evaluable.a, args: List<Any>): Any? {
        val json1 = a(f(), args, isStrict)
        if (json1 is JSONObject) {
            return json1
        } else {
            com.yandex.div.evaluable.function.g(f(), args, g(), json1, isStrict)
        }
        return null
    }

    override fun d(): List<FunctionArgument> = argTypes

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = optional

}
