/*
 * Declares an expression function that takes two strings and returns whether the second, compiled
 * as a regular expression, matches anywhere in the first.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object RegexTestFunction : Function() {

    private val name: String = "testRegex"

    private val parameters: List<FunctionArgument> =
        ListUtils.listOf(FunctionArgument(EvaluableType.STRING), FunctionArgument(EvaluableType.STRING))

    private val resultType: EvaluableType = EvaluableType.BOOLEAN

    private val isPure: Boolean = true

    override fun c(evaluationContext: ExpressionContext, expressionContext: com.yandex.div.evaluable.a, args: List<Any>): Any? {
        val testString = args[0] as String
        val regexString = args[1] as String
        return try {
            // find() looks for a match anywhere in the text, so "b" against "abc" is true; the
            // whole string does not have to match.
            Pattern.compile(regexString).matcher(testString).find()
        } catch (e: PatternSyntaxException) {
            // When the pattern is invalid, backslashes in the string arguments are doubled before
            // they are passed along with the error message.
            com.yandex.div.evaluable.g(f(), args.map { (it as? String)?.replace("\\", "\\\\") ?: it }, "Invalid regular expression.")
        }
    }

    override fun d(): List<FunctionArgument> = parameters

    override fun f(): String = name

    override fun g(): EvaluableType = resultType

    override fun i(): Boolean = isPure
}
