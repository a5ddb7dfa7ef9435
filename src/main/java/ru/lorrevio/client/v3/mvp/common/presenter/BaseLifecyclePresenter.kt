/*
 * Turns Android lifecycle events into presenter callbacks: onLifecycle receives every event of the
 * observed owner, maps create, start and resume to a single onAttach and stop or destroy to a
 * single onDetach, guarded by isAttached. ON_PAUSE changes nothing. Each resume also calls
 * onScreenShown after the attach. The view supplies the LifecycleOwner used by observe and the
 * saved-state registry owner.
 */
package ru.lorrevio.client.v3.mvp.common.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.common.presenter.BasePresenter
import unnamed.Logger

abstract class BaseLifecyclePresenter<T>(view: T) : BasePresenter<T>(view), ILifecyclePresenter
        where T : IMvpLifecycleView {

    private var isAttached = false;
    private var _isFirstAttach = true

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycle(
        lifecycleOwner: LifecycleOwner,
        event: Lifecycle.Event
    ) {

        Logger.v(javaClass.simpleName, event.toString())

        // Because callAttach returns early when already attached, ON_CREATE, ON_START and
        // ON_RESUME attach only once; after a stop, the next start attaches again, so onAttach can
        // run many times per presenter.
        when (event) {
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_RESUME -> callAttach()
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_DESTROY -> callDetach()
            else -> { }
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            onScreenShown()
        }
    }

    private fun callAttach() {
        if (isAttached) {
            return
        }
        onAttach()
        // Cleared only after the first onAttach returns, so isFirstAttach is true inside that
        // first call and false afterwards.
        _isFirstAttach = false
        isAttached = true
    }

    private fun callDetach() {
        if (!isAttached) {
            return
        }
        onDetach()
        isAttached = false
    }

    open fun onAttach() { }

    open fun onDetach() { }

    /**
     * Called each time the screen is resumed, after the attach.
     */
    open fun onScreenShown() { }

    /**
     * True while the presenter is attached to its started view.
     */
    val isPerformingOperationsByPresenterAllowed: Boolean
        get() = isAttached

    val lifecycle: LifecycleOwner
        get() = view.asLifecycle()

    fun getStateRegistryOwner(): SavedStateRegistryOwner {
        return view.asRegistryOwner()
    }

    fun isFirstAttach(): Boolean {
        return _isFirstAttach
    }

    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(lifecycle) { data -> observer(data) }
    }
}
