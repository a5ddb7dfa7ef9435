/*
 * Defines a pure two-argument "div" function for the DivKit expression evaluator. The overrides
 * report a fixed signature of two NUMBER arguments and a NUMBER result, and c performs the
 * division.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.throwExceptionForFunction

object DivisionFunction : Function() {

    private val NAME = "div"

    private val ARGS = listOf(
        rh7(EvaluableType.NUMBER),
        rh7(EvaluableType.NUMBER)
    )

    private val RESULT_TYPE = EvaluableType.NUMBER

    private val IS_PURE = true

    override fun d(): List<rh7> = ARGS

    override fun f(): String = NAME

    override fun g(): EvaluableType = RESULT_TYPE

    override fun i(): Boolean = IS_PURE

    override fun c(evaluationContext: hi6, expressionContext: com.yandex.div.evaluable.a, args: List<Any>): Any {
        // The casts rely on the two NUMBER arguments declared in ARGS; first and last are those
        // two values.
        val firstNumber = args.first() as Double
        val secondNumber = args.last() as Double
        // Only a zero divisor is rejected, and -0.0 compares equal to it. Tiny divisors pass: 7.0
        // / 2.0 gives 3.5, and 1.0 / 1e-300 gives 1e300.
        return if (secondNumber == 0.0) {
            throwExceptionForFunction(f(), args, "Division by zero is not supported.")
        } else {
            firstNumber / secondNumber
        }
    }
}
