/*
 * Pure three-string expression function named replaceAll that replaces every literal occurrence of
 * the second argument within the first with the third.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import unnamed.ExpressionContext
import com.yandex.div.evaluable.Function

object ReplaceAllFunction: Function() {
    private const val NAME = "replaceAll"

    override val args = listOf(
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.STRING),
        FunctionArgument(EvaluableType.STRING)
    )

    override val returnType = EvaluableType.STRING

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>
    ): Any {
        val originalValue = args[0] as String
        val target = args[1] as String
        val replacement = args[2] as String
        if (target == "") return originalValue
        // The match is literal and case-sensitive, for example ("a-b-c", "-", "+") gives "a+b+c".
        val res = originalValue.replace(target, replacement, false)
        return res
    }

    override fun getName() = NAME

    override val isPure = true
}
