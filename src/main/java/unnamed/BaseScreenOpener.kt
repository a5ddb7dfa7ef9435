/*
 * Runs one screen-opening attempt tied to a lifecycle. open keeps the lifecycle, navigator and
 * listener as weak references, observes the lifecycle, lets the subclass act in handleOpening and
 * then registers a callback with the SubscriptionSource. The source's success or failure goes to
 * handleCheckerSuccess or handleCheckerError, which by default finish through stopWithSuccess or
 * stopWithError: these reset the flag, notify the listener and clear every reference. ON_DESTROY
 * resets and clears the same way but notifies nobody.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

abstract class BaseScreenOpener(
    private val checker: SubscriptionSource
) : LifecycleOpener {

    companion object {
        val TAG: String = BaseScreenOpener::class.java.simpleName
    }

    private var opening = false
    private var lifecycleRef: WeakReference<Lifecycle> = WeakReference(null)
    private var startPointRef: WeakReference<ActivityNavigator?> = WeakReference(null)
    private var listenerRef: WeakReference<LifecycleOpener.Listener?> = WeakReference(null)
    private var checkerCallbackRef: WeakReference<SubscriptionSource.Listener?> = WeakReference(null)

    override fun isOpening() = opening

    override fun open(lifecycleOwner: LifecycleOwner, startPoint: ActivityNavigator, parameters: OpeningParameters, listener: LifecycleOpener.Listener?) {
        // A second open while one is running is ignored, so the first caller's navigator and
        // listener stay in place.
        if (isOpening()) {
            log("Opening already in progress")
            return
        }
        log("open")
        opening = true
        lifecycleOwner.lifecycle.addObserver(this)
        lifecycleRef = WeakReference(lifecycleOwner.lifecycle)
        startPointRef = WeakReference(startPoint)
        listenerRef = WeakReference(listener)
        handleOpening(parameters)

        // Registration comes after handleOpening, so the subclass's setup is done before any
        // checker result can arrive.
        check()
    }

    abstract fun handleOpening(parameters: OpeningParameters)

    fun check() {
        // The callback is held strongly by the checkerCallback field, so get() here returns it;
        // the weak reference is only a handle that unsubscribe clears.
        checkerCallbackRef = WeakReference(checkerCallback)
        checkerCallbackRef.get()?.let {
            checker.addListener(it)
        }
    }

    private val checkerCallback = object : SubscriptionSource.Listener {
        override fun onSuccess() {
            // If the navigator was collected or cleared by unsubscribe, the result is dropped and
            // the listener hears nothing.
            startPointRef.get()?.let {
                handleCheckerSuccess(it)
            }
        }

        override fun onFailed(errorType: Int) {
            startPointRef.get()?.let {
                handleCheckerError(it, errorType)
            }
        }

    }

    open fun handleCheckerSuccess(startPoint: ActivityNavigator) {
        stopWithSuccess()
    }

    open fun handleCheckerError(startPoint: ActivityNavigator, errorType: Int) {
        stopWithError(errorType)
    }

    fun stopWithSuccess() {
        log("Opening screen success")
        opening = false
        // The listener is notified before unsubscribe, because unsubscribe empties listenerRef.
        listenerRef.get()?.onSuccess()
        unsubscribe()
    }

    fun stopWithError(errorType: Int) {
        log("Stop opening with error $errorType")
        opening = false
        listenerRef.get()?.onError(errorType)
        unsubscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log("onDestroy")
        opening = false
        unsubscribe()
    }

    private fun unsubscribe() {
        log("unsubscribe")
        // The observer must be removed before lifecycleRef is cleared, or the lifecycle could no
        // longer be reached.
        lifecycleRef.get()?.removeObserver(this)

        lifecycleRef.clear()
        startPointRef.clear()
        listenerRef.clear()
        checkerCallbackRef.clear()
    }

    private fun log(message: String) {
        Logger.v(TAG, message)
    }
}
