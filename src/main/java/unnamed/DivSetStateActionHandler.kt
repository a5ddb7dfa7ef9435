/*
 * Handles the SetState action type. It evaluates the target state path and the temporary flag with
 * the given resolver, parses the path, and asks the Div2View to switch to that state.
 */
package unnamed

import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.state.PathFormatException
import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivActionSetState
import com.yandex.div2.DivActionTyped

/**
 * Обработчик действия для установки состояния.
 * Обрабатывает действие [DivActionTyped.SetState] с помощью установки состояния по пути [DivStatePath].
 */
internal class DivSetStateActionHandler : ActionHandler {

    override fun handleAction(
        scopeId: String?,
        action: DivActionTyped,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean {
        // Returns true only when the action was a SetState; any other type yields false untouched.
        return if (action is DivActionTyped.SetState) {
            setState(action.value, view, resolver)
            true
        } else {
            false
        }
    }

    fun setState(action: DivActionSetState, view: Div2View, resolver: ExpressionResolver) {
        val pathValue = action.stateId.evaluate(resolver)
        val temporaryValue = action.temporary.evaluate(resolver)

        // A malformed path is logged on the view as an IllegalArgumentException carrying the raw
        // value, and no state switch happens.
        val path = try {
            DivStatePath.parse(pathValue)
        } catch (e: PathFormatException) {
            view.logError(IllegalArgumentException("Invalid format of $pathValue", e))
            return
        }

        view.switchToState(path, temporaryValue)
    }
}
