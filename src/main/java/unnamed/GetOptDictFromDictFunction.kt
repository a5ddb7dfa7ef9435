package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.function.DictFunctionsKt
import org.json.JSONObject

/**
 * Function to get an optional dictionary value from dictionary.
 * */
object GetOptDictFromDictFunction : Function() {

    private val arguments: List<FunctionArgument> =
        listOf(
            FunctionArgument(EvaluableType.DICT),
            FunctionArgument(EvaluableType.STRING, true),
        )

    // Whether the function is pure.
    override fun i(): Boolean = false

    // Function name.
    override fun f(): String = "getOptDictFromDict"

    // Declared arguments.
    override fun d(): List<FunctionArgument> = arguments

    // Result type.
    override fun g(): EvaluableType = EvaluableType.DICT

    override fun c(evaluationContext: ExpressionContext, expressionContext: a, args: List<Any>): Any {
        val fallback = JSONObject()
        // Any lookup result that is not a JSONObject, including null, becomes the empty fallback
        // dictionary, so the declared DICT result always holds and null is never returned.
        return DictFunctionsKt.b(args, fallback, true) as? JSONObject ?: fallback
    }
}
