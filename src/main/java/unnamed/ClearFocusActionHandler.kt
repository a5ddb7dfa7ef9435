/*
 * Handles only DivActionTyped.f, clearing the view's focus and hiding the keyboard.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivActionTyped

class ClearFocusActionHandler : ActionHandler {
    override fun handleAction(scopeId: String?, action: DivActionTyped, view: Div2View, resolver: ExpressionResolver): Boolean {
        // False reports the action as not handled here, and true means focus was cleared.
        if (action !is DivActionTyped.f) return false

        view.clearFocus()
        hideKeyboard(view)
        return true
    }
}
