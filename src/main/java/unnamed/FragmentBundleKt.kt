package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Sets a fragment result listener to the given [Fragment]. */
public inline fun Fragment.setFragmentResultListener(
  requestKey: String,
  noinline listener: (requestKey: String, result: Bundle) -> Unit,
): Unit {
  // Registered on the parent manager with this fragment as lifecycle owner, so results are
  // delivered only while it is started.
  parentFragmentManager.setFragmentResultListener(
      requestKey, this
  ) { resultKey, bundle -> listener(resultKey, bundle) }
}

/** Sets the fragment result for [requestKey] on the parent fragment manager. */
public fun Fragment.setFragmentResult(requestKey: String, result: Bundle): Unit =
    parentFragmentManager.setFragmentResult(requestKey, result)
