package unnamed

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner as AndroidLifecycleOwner

/**
 * Calls [listener] with every activity result the fragment receives (BaseNavigationFragment hands
 * them to its lifecycleRouter) until the fragment is destroyed. The fragment's lifecycle holds the
 * listener, as the router keeps only weak references.
 */
fun BaseNavigationFragment.listenActivityResult(
    listener: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
) {
    val router = lifecycleRouter
    val resultListener = object : ActivityResultListener, DefaultLifecycleObserver {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            listener(requestCode, resultCode, data)
        }

        override fun onDestroy(owner: AndroidLifecycleOwner) {
            router.removeActivityResultListener(this)
            owner.lifecycle.removeObserver(this)
        }
    }
    router.addActivityResultListener(resultListener)
    lifecycle.addObserver(resultListener)
}
