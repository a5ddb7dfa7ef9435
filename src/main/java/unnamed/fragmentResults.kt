package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** Posts [result] under [requestKey] on the fragment's parent manager, for its listener there. */
fun Fragment.sendFragmentResult(requestKey: String, result: Bundle) =
    parentFragmentManager.setFragmentResult(requestKey, result)

/** [sendFragmentResult] of [fragment]. */
@JvmName("sendFragmentResultOf")
fun sendFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) =
    fragment.sendFragmentResult(requestKey, result)

/**
 * Listens on the fragment's parent manager for results under [requestKey]; they are delivered
 * while [lifecycleOwner] is started, and the listener goes when it is destroyed.
 */
fun Fragment.listenFragmentResult(
    requestKey: String,
    lifecycleOwner: LifecycleOwner,
    listener: (requestKey: String, result: Bundle) -> Unit
) = parentFragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key, bundle ->
    listener(key, bundle)
}

/** Same as [listenFragmentResult], with the fragment itself as lifecycle owner by default. */
fun Fragment.setResultListener(
    requestKey: String,
    lifecycleOwner: LifecycleOwner = this,
    listener: (requestKey: String, result: Bundle) -> Unit
) = listenFragmentResult(requestKey, lifecycleOwner, listener)
