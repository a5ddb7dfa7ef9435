/*
 * Starts a social-network sign-in once per screen and replays its result each time the screen
 * resumes. The first onResume in IDLE moves the state to IN_PROGRESS and calls the subclass's
 * authorize. The subclass then reports through onSuccessAuth or onFailAuth, which store AUTHORIZED
 * or ERROR and notify the callback. The state is saved in and restored from the
 * SavedStateRegistry, so a recreated screen keeps its result instead of starting over.
 */
package ru.lorrevio.client.v3.domain.interactors.content

import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/** Помогает запустить авторизацию по соцсети при возврате на активити/фрагмент. */
abstract class SocialAuthorizePresenter(stateRegistryOwner: SavedStateRegistryOwner, private val lifecycleOwner: LifecycleOwner, private val callback: PresenterCallback) : DefaultLifecycleObserver {
    /**
     * The key is built from the runtime class name, so each subclass gets its own entry. A second
     * presenter of the same class on the same owner would register a duplicate key, which the
     * registry rejects.
     */
    private val savedStateProviderKey = javaClass.simpleName + "_SAVED_STATE_REGISTRY"
    private val _authState = MutableLiveData<State?>(State.IDLE)

    enum class State {
        IDLE, IN_PROGRESS, AUTHORIZED, ERROR
    }

    init {
        stateRegistryOwner.savedStateRegistry.registerSavedStateProvider(savedStateProviderKey, SavedStateRegistry.SavedStateProvider {
            val savedState = Bundle()
            savedState.putSerializable(SAVED_STATE_STATE, _authState.value)
            savedState
        })
        // This is null on first creation. Only a non-null restored State replaces the initial
        // IDLE.
        val savedState: Bundle? = stateRegistryOwner.savedStateRegistry.consumeRestoredStateForKey(savedStateProviderKey)
        if (null != savedState) {
            run {
                val state: State? = savedState.getSerializable(SAVED_STATE_STATE) as? State
                if (state != null) {
                    _authState.setValue(state)
                }
            }
        }
        // The observer is added after the restore, so the first onResume acts on the restored
        // state.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // A restored AUTHORIZED or ERROR sends the callback again on every resume. IN_PROGRESS
        // waits for the pending result.
        when(_authState.value) {
            State.IDLE -> {
                _authState.setValue(State.IN_PROGRESS)
                authorize()
            }

            State.AUTHORIZED -> callback.onSuccess()
            State.ERROR -> callback.onFail()
            State.IN_PROGRESS -> {}
            else -> {}
        }
    }

    fun onSuccessAuth(): Unit {
        // Results outside IN_PROGRESS are ignored, so duplicate or late token events fire the
        // callback at most once per attempt.
        if (_authState.getValue() != State.IN_PROGRESS) {
            return
        } else {
            _authState.setValue(State.AUTHORIZED)
            callback.onSuccess()
        }
    }

    fun onFailAuth(): Unit {
        if (_authState.getValue() != State.IN_PROGRESS) {
            return
        } else {
            _authState.setValue(State.ERROR)
            callback.onFail()
        }
    }

    abstract fun authorize()

    interface PresenterCallback {
        fun onSuccess()

        fun onFail()
    }

    fun getAuthState(): LiveData<State?> {
        return _authState
    }

    companion object {
        private const val SAVED_STATE_STATE: String = "SAVED_STATE_STATE"
    }
}
