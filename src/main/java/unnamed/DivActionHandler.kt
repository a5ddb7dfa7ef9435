/*
 * Routes a DivKit action to its handler: both public entry points take a scope id, a typed action
 * and download callbacks from their sources and pass them to one private dispatcher. The
 * dispatcher returns false when there is no action or the view is not a Div2View, sends
 * DivActionTyped.j to DivDownloadHandler, and passes every other type to the view's component.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivAction
import com.yandex.div2.DivActionTyped
import com.yandex.div2.DivDownloadCallbacks

/**
 * Параметры обрабатываются в [handleAction],
 * затем в [dispatchAction] определяется тип действия.
 */
internal object DivActionHandler {

    @JvmStatic
    fun handleAction(divAction: DivAction, view: DivHostView, expressionResolver: ExpressionResolver): Boolean {
        return dispatchAction(
            scopeId = divAction.h,
            action = divAction.j,
            view = view,
            expressionResolver = expressionResolver,
            download = divAction.a
        )
    }

    @JvmStatic
    fun handleTypedAction(divAction: DivActionSource, view: DivHostView, expressionResolver: ExpressionResolver): Boolean {
        return dispatchAction(
            scopeId = divAction.scopeId,
            action = divAction.typedAction,
            view = view,
            expressionResolver = expressionResolver,
            download = divAction.downloadCallbacks
        )
    }

    private fun dispatchAction(
        scopeId: String?,
        action: DivActionTyped?,
        view: DivHostView?,
        expressionResolver: ExpressionResolver,
        download: DivDownloadCallbacks?
    ): Boolean {
        // A source without a typed action counts as unhandled.
        if (action == null) return false

        // A null view also takes this branch, because null is not a Div2View.
        return if (view !is Div2View) {
            DebugAssertions.fail("Div2View should be used!")
            false
        } else {
            // The Boolean result comes straight from whichever handler runs.
            when(action) {
                is DivActionTyped.j -> {
                    DivDownloadHandler.handleDownloadActionWithCallbacks(
                        action.d(),
                        download,
                        view,
                        expressionResolver
                    )
                }
                else -> view.div2Component.n().a(scopeId, action, view, expressionResolver)
            }
        }
    }
}
