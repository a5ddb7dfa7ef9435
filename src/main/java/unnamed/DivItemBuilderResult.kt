/*
 * Pairs a Div with the expression resolver that goes with it.
 */
package unnamed

import com.yandex.div2.Div

data class DivItemBuilderResult(
    val div: Div,
    val expressionResolver: ExpressionValueResolver,
)
