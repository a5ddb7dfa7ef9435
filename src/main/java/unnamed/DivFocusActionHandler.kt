/*
 * Handles typed focus actions by resolving an element id, locating the matching view, focusing it,
 * passing it to V and giving input views extra focus handling.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.V
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div2.DivActionFocusElement
import com.yandex.div2.DivActionTyped

internal class DivFocusActionHandler : ActionHandler {
    override fun handleAction(
        scopeId: String?,
        action: DivActionTyped,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean {
        // Only the k subtype is handled; any other action returns false without side effects.
        if (action is DivActionTyped.k) {
            focusElement(action.d(), view, resolver)
            return true
        }
        return false
    }

    private fun focusElement(
        action: DivActionFocusElement,
        view: Div2View,
        resolver: ExpressionResolver
    ) {
        val elementId: String = action.a.b(resolver)
        // The first lookup is a tag search of the Div2View hierarchy, and the fallback is
        // view.viewComponent.b().j(elementId). If both miss, nothing is focused, yet handleAction
        // still returns true.
        var target: View? = view.findViewWithTag(elementId)

        if (target == null) {
            target = view.viewComponent.b().j(elementId)
            if (target == null) {
                return
            }
        }
        // The result of requestFocus is ignored, so V and handleFocus run even if focus was
        // refused.
        target.requestFocus()
        V(target)
        if (target is DivInputView) {
            handleFocus(target)
        }
    }

}
