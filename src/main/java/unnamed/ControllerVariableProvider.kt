/*
 * Implements ObservableProvider by passing each call on to a DivVariableController. getChannel
 * first reports the requested name to requestObserver and then returns the controller's lookup,
 * which may be null.
 */
package unnamed

import com.yandex.div.core.expression.variables.DivVariableController

open class ControllerVariableProvider(
    private val controller: DivVariableController,
    private val requestObserver: (String) -> Unit
) : ObservableProvider {
    override fun getChannel(name: String): EventChannel? {
        requestObserver.invoke(name)
        return controller.e(name)
    }

    override fun addObserver(observer: EventObserver) {
        controller.b(observer)
    }

    override fun addListener(observer: (EventChannel) -> Unit) {
        controller.h(observer)
    }

    override fun removeObserver(observer: EventObserver) {
        controller.i(observer)
    }

    /**
     * removeListener and removeCallback take the same function type but call different controller
     * methods.
     */
    override fun removeListener(observer: (EventChannel) -> Unit) {
        controller.c(observer)
    }

    override fun removeCallback(observer: (EventChannel) -> Unit) {
        controller.j(observer)
    }
}
