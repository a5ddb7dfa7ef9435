/*
 * Defines the getMillis expression function: it takes exactly one datetime argument and returns an
 * integer.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableException
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.types.DateTime
import java.util.Calendar

object GetMillisFunction : Function() {

    val NAME = "getMillis"
    val ARGUMENT_TYPES = ListFactory.listOf(
        DeclaredArgument(EvaluableType.DATETIME)
    )
    val RETURN_TYPE = EvaluableType.INTEGER

    /**
     * Converts the DateTime to a Calendar and reads its MILLISECOND field, which lies in 0..999,
     * widened to Long. For example, 12:00:05.250 yields 250.
     */
    @Throws(EvaluableException::class)
    override fun c(evaluationContext: EvaluationEnvironment, expressionContext: a,
                   args: List<Any>): Any =
        (args[0] as DateTime).toCalendar()[Calendar.MILLISECOND].toLong()

    override fun i(): Boolean = true

    override fun f(): String = NAME

    override fun d(): List<DeclaredArgument> = ARGUMENT_TYPES

    override fun g(): EvaluableType = RETURN_TYPE
}
