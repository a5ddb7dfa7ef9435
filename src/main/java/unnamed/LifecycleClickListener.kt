package unnamed

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A click listener tied to a lifecycle (see `setClickListenerOnAttach`): clicks reach [onClick]
 * until the lifecycle is destroyed; after that they are dropped and the callback is released.
 */
class LifecycleClickListener(onClick: (View) -> Unit) : View.OnClickListener, DefaultLifecycleObserver {

    private var onClick: ((View) -> Unit)? = onClick

    override fun onClick(v: View) {
        onClick?.invoke(v)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        onClick = null
    }
}
