/*
 * Declares an expression function taking a dictionary followed by any number of string keys and
 * producing a string. Evaluation passes f(), the arguments and isMethod to a; a String result is
 * returned as is, and any other result is handed to g together with the expected type from g().
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.function.a
import com.yandex.div.evaluable.function.g

/**
 * Function taking a dictionary and string keys that returns a string value.
 */
public abstract class TakeLastTagMaxOneFunction : Function() {

    private val argTypes = listOf(
        FunctionArgument(EvaluableType.DICT),
        FunctionArgument(EvaluableType.STRING, isVariadic = true)
    )
    private val resultType = EvaluableType.STRING
    private val pure: Boolean = false

    /**
     * Open so subclasses can switch it; the value goes to both a and g.
     */
    public open val isMethod: Boolean = false

    override fun c(
        evaluationContext: EvaluationContext,
        expressionContext: com.yandex.div.evaluable.a,
        args: List<Any?>,
    ): Any? {
        val result = a(f(), args, isMethod)
        val value = result as? String
        if (value != null) {
            return value
        }
        // Reports the wrong result type, never returns
        g(f(), args, g(), result, isMethod)
    }

    override fun d(): List<FunctionArgument> = argTypes
    override fun g(): EvaluableType = resultType
    override fun i(): Boolean = pure
}
