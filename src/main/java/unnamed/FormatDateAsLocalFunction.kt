/*
 * Formats a DateTime argument as text using a pattern string from the second argument. It uses the
 * device's default locale and time zone. The remaining overrides return the declared name,
 * argument list, return type and purity flag.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.types.DateTime
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object FormatDateAsLocalFunction : Function() {

    val name: String = "formatDateAsLocal"

    val argumentTypes = listOf(
        FunctionArgument(EvaluableType.DATETIME),
        FunctionArgument(EvaluableType.STRING)
    )

    val returnType: EvaluableType = EvaluableType.STRING

    val isPure = true

    override fun c(evaluationContext: ExpressionContext, expressionContext: com.yandex.div.evaluable.a, args: List<Any>): Any {
        val date = (args[0] as DateTime).toDate()
        // A new SimpleDateFormat is built on every call, so instances are never shared between
        // threads. An invalid pattern makes its constructor throw IllegalArgumentException.
        val format = SimpleDateFormat(args[1] as String, Locale.getDefault())
        // With a pattern of "HH:mm", the same instant yields different hours on devices set to
        // different default zones.
        format.timeZone = TimeZone.getDefault()

        return format.format(date)
    }

    override fun d(): List<FunctionArgument> = argumentTypes

    override fun f(): String = name

    override fun g(): EvaluableType = returnType

    override fun i(): Boolean = isPure
}
