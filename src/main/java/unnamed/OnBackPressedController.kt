/*
 * Routes back presses through a NavigationEventDispatcher owned by a lazily created inner input.
 * Callbacks become handlers on that dispatcher, added either directly or under a lifecycle through
 * LifecycleCallbackObserver. The dispatcher reports through onHandlersChanged whether any handler
 * is enabled, which updates hasEnabledCallbacks and the optional consumer. When the dispatcher
 * calls its fallback lambda, fallbackOnBackPressed runs if one was given.
 */
package unnamed

import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle

class OnBackPressedController(
    private val fallbackOnBackPressed: Runnable?,
    private val onHasEnabledCallbacksChanged: ValueConsumer<Boolean>?
) {
    /**
     * Gives Java callers no-argument and one-argument constructors; both leave the
     * enabled-callbacks consumer null.
     */
    @JvmOverloads
    constructor(fallbackOnBackPressed: Runnable? = null) : this(fallbackOnBackPressed, null)

    private val navigationHandler by lazy {
        DispatcherCallback()
    }
    internal val callbackDispatcher: NavigationEventDispatcher
        get() = navigationHandler.dispatcher

    internal var hasEnabledCallbacks: Boolean = false
        private set

    fun addCallback(owner: LifecycleProvider, onBackPressedCallback: BackPressedCallback) {
        val lifecycle = owner.lifecycle
        // A callback added to an owner that is already destroyed is dropped, with no handler or
        // observer created.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val handler = onBackPressedCallback.createNavigationEventHandler(
            BackCallbackInput(onBackPressedCallback, owner)
        )
        if (FeatureFlags.isHandlerToggleEnabled) {
            // Registered right away but kept disabled until the lifecycle starts
            handler.setEnabled(false)
            callbackDispatcher.addHandler(handler)
        }
        val cancellable = LifecycleCallbackObserver(handler, this, lifecycle)
        lifecycle.addObserver(cancellable)
        // Closing the callback detaches the observer, so the lifecycle no longer drives its
        // handler.
        onBackPressedCallback.addCloseable {
            lifecycle.removeObserver(cancellable)
        }
    }

    fun addCallbackWithoutOwner(onBackPressedCallback: BackPressedCallback) {
        val handler = onBackPressedCallback.createNavigationEventHandler(
            BackCallbackInput(onBackPressedCallback)
        )
        callbackDispatcher.addHandler(handler)
    }

    fun dispatchBackPressed() {
        navigationHandler.handleBackPressed()
    }

    fun registerOnBackInvokedCallbacks(invoker: OnBackInvokedDispatcher) {
        // Both inputs wrap the same invoker: ApiLevelBackDispatcher is added with priority 1 and
        // DefaultBackInvokedInput with priority 0.
        callbackDispatcher.addPrioritizedInput(
            ApiLevelBackDispatcher(invoker),
            1
        )
        callbackDispatcher.addPrioritizedInput(
            DefaultBackInvokedInput(invoker),
            0
        )
    }

    private inner class DispatcherCallback : DispatchableInput() {
        val dispatcher = NavigationEventDispatcher {
            runFallbackCallback()
        }.also { it.addInput(this) }

        private fun runFallbackCallback() {
            fallbackOnBackPressed?.run()
        }

        override fun onHandlersChanged(hasEnabledHandlers: Boolean) {
            hasEnabledCallbacks = hasEnabledHandlers
            onHasEnabledCallbacksChanged?.accept(hasEnabledHandlers)
        }

        fun handleBackPressed() {
            end()
        }
    }
}
