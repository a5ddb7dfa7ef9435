package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Fragment results between screens, on the parent fragment manager (as [setFragmentResult] and
 * [setFragmentResultListener] do), and activity results handed on to the fragments that asked for
 * them: the host activity passes each result to [dispatchActivityResult].
 */
object FragmentResults {

    private val activityResultHandlers = LinkedHashMap<Fragment, (Int, Int, Intent?) -> Unit>()

    /** Listens for results of [requestKey] while [lifecycleOwner] is started. */
    fun setResultListener(
        owner: Fragment,
        requestKey: String,
        lifecycleOwner: LifecycleOwner,
        listener: (requestKey: String, result: Bundle) -> Unit,
    ) {
        owner.parentFragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key, bundle ->
            listener(key, bundle)
        }
    }

    fun listen(
        host: Fragment,
        requestKey: String,
        lifecycleOwner: LifecycleOwner,
        listener: (requestKey: String, result: Bundle) -> Unit,
    ) = setResultListener(host, requestKey, lifecycleOwner, listener)

    fun observe(
        fragment: Fragment,
        requestKey: String,
        lifecycleOwner: LifecycleOwner,
        listener: (requestKey: String, result: Bundle) -> Unit,
    ) = setResultListener(fragment, requestKey, lifecycleOwner, listener)

    fun observeResult(
        fragment: Fragment,
        requestKey: String,
        lifecycleOwner: LifecycleOwner,
        listener: (requestKey: String, result: Bundle) -> Unit,
    ) = setResultListener(fragment, requestKey, lifecycleOwner, listener)

    /** Posts [result] to whoever listens for [requestKey]. */
    fun setResult(fragment: Fragment, requestKey: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }

    fun sendResult(fragment: Fragment, requestKey: String, result: Bundle) = setResult(fragment, requestKey, result)

    fun send(fragment: Fragment, requestKey: String, result: Bundle) = setResult(fragment, requestKey, result)

    /** The key under which an edited profile field goes back to the screen that opened its editor. */
    fun requestKey(): String = RequestKeys.changeFieldKey()

    /** The answer of a confirmation sheet; null when the result carries none. */
    fun isConfirmed(result: Bundle): Boolean? = with(BundleArgs) { result.bndlIsConfirmed }

    /**
     * Hands activity results of [fragment]'s activity to [handler] until the fragment is destroyed.
     */
    fun registerResultListener(fragment: Fragment, handler: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        if (fragment.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        activityResultHandlers[fragment] = handler
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    activityResultHandlers.remove(fragment)
                }
            }
        })
    }

    fun setActivityResultListener(fragment: Fragment, handler: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) =
        registerResultListener(fragment, handler)

    fun setActivityResultHandler(fragment: Fragment, handler: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) =
        registerResultListener(fragment, handler)

    /** Passes an activity result to the handlers of the fragments of [activity]. */
    fun dispatchActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultHandlers.entries
            .filter { it.key.activity === activity }
            .forEach { it.value(requestCode, resultCode, data) }
    }
}
