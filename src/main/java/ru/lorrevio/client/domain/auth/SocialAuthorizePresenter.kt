/*
 * Keeps a small authorization state machine for social logins, and stores it in the saved state
 * registry so that it is restored when the screen is recreated. Subclasses start the vendor flow
 * in authorizeInternal. They report the outcome through handleSuccess, handleFail or handleCancel,
 * which move the state out of IN_PROGRESS and notify the callback.
 */
package ru.lorrevio.client.domain.auth

import android.content.Intent
import android.os.Bundle
import unnamed.BaseNavigationFragment
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.IcuLogger
import unnamed.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

abstract class SocialAuthorizePresenter(
    stateRegistryOwner: SavedStateRegistryOwner,
    lifecycleOwner: LifecycleOwner,
    private val callback: Callback,
) : DefaultLifecycleObserver {

    /**
     * The key includes the concrete class name, so presenters for different vendors on one
     * registry owner don't overwrite each other's state.
     */
    private val savedStateKey: String = this::class.java.simpleName + "_SAVED_STATE_REGISTRY"
    private var state: State = State.IDLE
    val isInProgress: Boolean get() = state == State.IN_PROGRESS

    init {
        stateRegistryOwner.savedStateRegistry.registerSavedStateProvider(savedStateKey) {
            Bundle().apply {
                putSerializable(SAVED_STATE_KEY, state)
            }
        }

        // A missing bundle, or a stored value that isn't a State, leaves the state at IDLE.
        val stateFromRegistry = stateRegistryOwner.savedStateRegistry.consumeRestoredStateForKey(savedStateKey)
            ?.getSerializable(SAVED_STATE_KEY) as? State

        if (stateFromRegistry != null) {
            state = stateFromRegistry
        }
        lifecycleOwner.lifecycle.addObserver(this)
    }

    abstract fun authorizeInternal(fragment: BaseNavigationFragment)

    open fun onActivityResult(fragment: BaseNavigationFragment, requestCode: Int, resultCode: Int, data: Intent?) {
        // Nothing
    }

    fun authorize(fragment: BaseNavigationFragment) {
        IcuLogger.debug(this, "authorize")

        // Only IDLE starts a new flow. A stored CANCELED or ERROR replays its callback.
        // IN_PROGRESS and AUTHORIZED do nothing, so repeated calls can't start a second login.
        when (state) {
            State.IDLE -> {
                state = State.IN_PROGRESS
                authorizeInternal(fragment)
            }

            State.CANCELED -> callback.onCancel()
            State.ERROR -> callback.onError()
            else -> {}
        }
    }


    fun handleCancel() {
        IcuLogger.debug(this, "onCancelAuth")

        // Results that arrive when no authorization is in progress are dropped, so each flow
        // reports at most one outcome.
        if (!isInProgress) return
        state = State.CANCELED
        callback.onCancel()
    }

    fun handleFail() {
        IcuLogger.debug(this, "onFailAuth")

        if (!isInProgress) return
        state = State.ERROR
        callback.onError()
    }

    fun handleSuccess(result: SocialAuthResult) {
        IcuLogger.debug(this, "onSuccessAuth")

        if (!isInProgress) return
        state = State.AUTHORIZED
        callback.onSuccess(result)
    }

    interface Callback {
        fun onSuccess(result: SocialAuthResult)
        fun onError()
        fun onCancel()
    }

    internal enum class State {
        IDLE,
        IN_PROGRESS,
        AUTHORIZED,
        ERROR,
        CANCELED,
    }

    private companion object {
        const val SAVED_STATE_KEY = "SAVED_STATE_STATE"
    }
}
