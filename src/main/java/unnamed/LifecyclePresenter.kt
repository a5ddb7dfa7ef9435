/*
 * Base presenter that follows its view's lifecycle through a single ON_ANY observer, calling
 * onAttach on create, start or resume and onDetach on stop or destroy. The attached flag keeps the
 * calls paired: onAttach runs once per attached period even though three start events arrive in a
 * row, and onDetach runs only after an attach. isFirstAttach stays true until the first onAttach
 * has finished.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LiveData

@KeepAnnotation
abstract class LifecyclePresenter<T : ViewSource>(view: T) : BaseViewController<T>(view),
    LifecycleObserver {

    /**
     * The !! throws NullPointerException if the view has no source yet.
     */
    val lifecycle: LifecycleProvider get() = view.getSource()!!
    val stateRegistryOwner: SavedStateRegistryOwner get() = view.getActivityOwner()

    private var firstAttach = true
    private var attached = false

    val isFirstAttach: Boolean get() = firstAttach

    private fun callAttach() {
        if (attached) return
        onAttach()
        // Cleared only after onAttach returns, so isFirstAttach is still true during the first
        // call.
        firstAttach = false
        attached = true
    }

    private fun callDetach() {
        if (attached) {
            onDetach()
            attached = false
        }
    }

    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        // Registers against the view's lifecycle provider, so observation is tied to that
        // lifecycle.
        liveData.observe(lifecycle) { observer.invoke(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycle(lifecycleOwner: LifecycleProvider, event: Lifecycle.Event) {
        AppLog
            .logLifecycle(javaClass.simpleName, event.toString())

        when (event) {
            Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                callAttach()
            }

            // ON_PAUSE falls to the else branch, so the presenter stays attached while paused.
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                callDetach()
            }
            else -> {}
        }
    }

    /**
     * Метод вызываемый при создании презентера,
     * а так-же при возвращении с другого экрана
     */
    open fun onAttach() {}

    /**
     * Метод вызываемый при уходе на другой экран
     */
    open fun onDetach() {}

}
