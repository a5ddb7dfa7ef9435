/*
 * Connects the platform back dispatcher to the begin, update, end and cancel methods inherited
 * from DispatchableInput, keeping a callback registered only while enabled handlers exist. On API
 * 33 the callback only reports the final invoke; on any other level the animation callback
 * forwards start, progress, invoke and cancel, with each BackEvent converted by BackEventMapper.
 * onHandlersChanged drives updateRegistration, which uses isRegistered to call register or
 * unregister once per change of state.
 */
package unnamed

import android.os.Build
import android.window.BackEvent
import android.window.OnBackAnimationCallback
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

internal abstract class BackCallbackRegistrar(
    private val dispatcher: OnBackInvokedDispatcher,
    private val priority: Int,
) : DispatchableInput() {

    /**
     * Built once at construction, so the same instance is passed to both register and unregister.
     */
    private val callback: OnBackInvokedCallback =
        if (Build.VERSION.SDK_INT == 33) {
            OnBackInvokedCallback { end() }
        } else {
            createAnimationCallback()
        }

    private var isRegistered = false

    override fun onHandlersChanged(hasEnabledHandlers: Boolean) {
        updateRegistration(shouldBeRegistered = hasEnabledHandlers)
    }

    @RequiresApi(34)
    fun createAnimationCallback(): OnBackInvokedCallback = object : OnBackAnimationCallback {
        override fun onBackStarted(backEvent: BackEvent) = begin(BackEventMapper.fromBackEvent(backEvent))
        override fun onBackProgressed(backEvent: BackEvent) = update(BackEventMapper.fromBackEvent(backEvent))
        override fun onBackInvoked() = end()
        override fun onBackCancelled() = cancel()
    }

    /**
     * Repeated calls with the same value do nothing: true, true, false registers once and then
     * unregisters once.
     */
    fun updateRegistration(shouldBeRegistered: Boolean) {
        if (shouldBeRegistered && !isRegistered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback)
            isRegistered = true
        } else if (!shouldBeRegistered && isRegistered) {
            dispatcher.unregisterOnBackInvokedCallback(callback)
            isRegistered = false
        }
    }
}
