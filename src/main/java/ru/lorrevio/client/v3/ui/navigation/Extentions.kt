/*
 * Gives fragments a way to find the host activity's router, and passes results between screens
 * through the host activity's support FragmentManager. sendProxyResult packs a request code,
 * result code and Intent into a Bundle under one fixed key, and observeProxyResult unpacks them on
 * that same key. Sender and receiver must therefore share the same activity.
 */
package ru.lorrevio.client.v3.ui.navigation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import ru.lorrevio.client.MambaApplication
import unnamed.FragmentRouter
import unnamed.attachedRouter

/**
 * One key for every proxy result, so a fragment manager keeps one proxy listener at a time;
 * registering another replaces the previous one.
 */
private const val REQUEST_CODE_PROXY_NAVIGATION = "REQUEST_CODE_PROXY_NAVIGATION"

private const val PROXY_ARG_REQUEST_CODE = "PROXY_ARG_REQUEST_CODE"
private const val PROXY_ARG_RESULT_CODE = "PROXY_ARG_RESULT_CODE"
private const val PROXY_ARG_DATA = "PROXY_ARG_DATA"

/**
 * The activity is looked up on the first read of value, and Kotlin's lazy caches that result,
 * including a null read before attach.
 */
fun Fragment.fragmentRouter() = lazy {
    (activity as? BaseNavigationHostActivity)?.navigationController
}

/**
 * The router handed to this fragment with attach, else the fragment navigation of the host
 * activity this fragment is shown in; null outside a [BaseNavigationHostActivity] or while detached.
 */
val Fragment.navigationHostRouter: FragmentRouter?
    get() = attachedRouter() ?: (activity as? BaseNavigationHostActivity)?.navigationController

/**
 * Send result for [observeProxyResult]
 * Ограничение для requestCode: [requestCode] and 0xffff. Если [requestCode] > 0xffff, его старшие биты будут обрезаны.
 */
fun FragmentActivity.sendProxyResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only the low 16 bits are sent, so 0x10005 arrives as 5. If no started listener is
    // registered, the manager holds the result, and a newer one for the key replaces it.
    supportFragmentManager.setFragmentResult(
        REQUEST_CODE_PROXY_NAVIGATION,
        bundleOf(
            PROXY_ARG_REQUEST_CODE to (requestCode and 0xffff),
            PROXY_ARG_RESULT_CODE to resultCode,
            PROXY_ARG_DATA to data
        )
    )
}

fun Fragment.observeProxyResult(onActivityResult: (Int, Int, Intent?) -> Unit) {
    // Registered on the activity's manager with this fragment as owner, so the listener is dropped
    // when the fragment is destroyed. A missing data entry comes back as null.
    requireActivity().supportFragmentManager.setFragmentResultListener(
        REQUEST_CODE_PROXY_NAVIGATION,
        this
    ) { requestKey: String, result: Bundle ->
        onActivityResult.invoke(
            result.getInt(PROXY_ARG_REQUEST_CODE),
            result.getInt(PROXY_ARG_RESULT_CODE),
            result.getParcelable(PROXY_ARG_DATA)
        )
    }
}

fun Fragment.sendFragmentResult(requestKey: String, result: Bundle) {
    // A detached fragment falls back to the application's current activity; if neither is a
    // FragmentActivity, the result is dropped.
    val activity = activity ?: MambaApplication.getCurrentActivity() as? FragmentActivity

    activity?.supportFragmentManager?.setFragmentResult(requestKey, result)
}

fun Fragment.attachFragmentResultListener(
    requestKey: String, lifecycleOwner: LifecycleOwner, listener: FragmentResultListener
) {
    // requireActivity throws when the fragment is not attached; the listener lives as long as the
    // given lifecycleOwner.
    requireActivity().supportFragmentManager.setFragmentResultListener(
        requestKey,
        lifecycleOwner,
        listener
    )
}
