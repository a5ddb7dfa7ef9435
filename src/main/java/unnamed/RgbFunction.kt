/*
 * Defines the pure rgb expression function: three NUMBER arguments become a COLOR. Each channel
 * goes through ChannelConverter.toChannel, and an IllegalArgumentException from that conversion is
 * turned into the evaluation error built by g, carrying the function name, the arguments and an
 * out-of-range message.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.g

internal object RgbFunction : Function() {

    override fun f(): String = FUNCTION_NAME

    private val ARGS: List<FunctionArgument> = listOf(
        FunctionArgument(EvaluableType.NUMBER),
        FunctionArgument(EvaluableType.NUMBER),
        FunctionArgument(EvaluableType.NUMBER)
    )

    private val RESULT_TYPE: EvaluableType = EvaluableType.COLOR

    private val IS_PURE: Boolean = true

    override fun g(): EvaluableType = RESULT_TYPE

    override fun i(): Boolean = IS_PURE

    override fun d(): List<FunctionArgument> = ARGS

    override fun c(
        evaluationContext: ExpressionContext,
        expressionContext: a,
        args: List<Any>
    ): Any {
        return try {
            val red = ChannelConverter.toChannel(args[0] as Double)
            val green = ChannelConverter.toChannel(args[1] as Double)
            val blue = ChannelConverter.toChannel(args[2] as Double)
            // Alpha is fixed at 255, so the resulting color is always fully opaque.
            Color.argb(255, red, green, blue)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here; other exceptions, such as a failed
            // cast, pass through.
            g(f(), args, "Value out of range 0..1.")
        }
    }

    private const val FUNCTION_NAME = "rgb"
}
