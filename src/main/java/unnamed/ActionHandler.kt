/*
 * Lets a handler process a typed DivKit action for a scope and view, returning a Boolean.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivActionTyped

interface ActionHandler {
    fun handleAction(
        scopeId: String,
        action: DivActionTyped,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean
}
