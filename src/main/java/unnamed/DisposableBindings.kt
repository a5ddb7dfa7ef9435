package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import io.reactivex.rxjava3.disposables.Disposable

/** Ends a subscription together with the screen it works for. */
object DisposableBindings {

    /** Disposes [disposable] when [activity] is destroyed; an activity without a lifecycle leaves it running. */
    fun bindToActivity(disposable: Disposable, activity: Context?) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposable.dispose()
            }
        })
    }

    /** Disposes [disposable] with the mini app's [view]. */
    fun bindToView(disposable: Disposable, view: JsVkBrowserBridge.BrowserView?) {
        disposable.addTo(view)
    }
}
