package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.types.DateTime
import java.util.TimeZone

/**
 * Function that returns the current time in the user's local time zone.
 * */
object NowLocalFunction : Function() {

    private val arguments: List<FunctionArgument> = listOf()

    // Whether the function is pure.
    override fun i(): Boolean = false

    // Function name.
    override fun f(): String = "nowLocal"

    // Declared arguments.
    override fun d(): List<FunctionArgument> = arguments

    // Result type.
    override fun g(): EvaluableType = EvaluableType.DATETIME

    /**
     * Reads the wall clock on every call, which is why the function is declared impure; the result
     * carries the device's default time zone at call time.
     */
    override fun c(evaluationContext: ExpressionContext, expressionContext: a, args: List<Any>): Any =
        DateTime(System.currentTimeMillis(), TimeZone.getDefault()!!)
}
