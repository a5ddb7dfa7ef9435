/*
 * Groups the pieces an expression run needs and switches them between active and detached. Both
 * switches act only when isActive changes, so repeated calls do nothing. detach clears variable
 * observers, and activate reruns triggers before allowing observers again.
 */
package unnamed

import com.yandex.div.core.expression.ExpressionResolverImpl
import com.yandex.div.core.expression.local.RuntimeStore

class ExpressionRuntime(
    val expressionResolver: ExpressionResolver,
    val variableController: VariableController,
    val triggersController: TriggersController?,
    val functionProvider: FunctionProvider,
    val runtimeStore: RuntimeStore,
) {

    /**
     * Starts true, so activate does nothing until detach has run.
     */
    private var isActive = true

    val expressionResolverImpl: ExpressionResolverImpl?
        get() = expressionResolver as? ExpressionResolverImpl

    fun activate() {
        if (!isActive) {
            isActive = true
            triggersController?.runTriggers()
            variableController.allowObservers()
        }
    }

    fun runTriggers() {
        triggersController?.runTriggers()
    }

    fun bindView(view: DivView) {
        triggersController?.bindView(view)
    }

    fun detach() {
        if (isActive) {
            isActive = false
            expressionResolverImpl?.n() ?: DebugChecks.fail("ExpressionRuntime must have ExpressionResolverImpl as expressionResolver.")
            variableController.clearObservers()
        }
    }
}
