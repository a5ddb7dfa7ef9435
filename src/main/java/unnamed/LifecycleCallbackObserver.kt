/*
 * Ties a back-navigation handler to a lifecycle: start turns it on, stop turns it off, and destroy
 * removes it and unregisters this observer. FeatureFlags.isHandlerToggleEnabled decides how on and
 * off work. With the flag, the handler stays registered and only its enabled flag flips; without
 * it, the handler is added to the controller's dispatcher on each start and removed on each stop.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleCallbackObserver(
    private val callback: BackPressedCallback.EventHandler,
    private val controller: OnBackPressedController,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                enable()
            }
            Lifecycle.Event.ON_STOP -> {
                disable()
            }
            Lifecycle.Event.ON_DESTROY -> {
                remove()
                lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    private fun remove() {
        callback.remove()
    }

    private fun enable() {
        if (FeatureFlags.isHandlerToggleEnabled) {
            callback.setEnabled(true)
        } else {
            controller.callbackDispatcher.addHandler(callback)
        }
    }

    private fun disable() {
        if (FeatureFlags.isHandlerToggleEnabled) {
            callback.setEnabled(false)
        } else {
            callback.remove()
        }
    }
}
