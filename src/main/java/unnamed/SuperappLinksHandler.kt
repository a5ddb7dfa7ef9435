package unnamed

import android.content.Context
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Opens the links that the kit's screens show: in the app where it can, else elsewhere. */
interface SuperappLinksHandler {
    /** Whether [url] was handled; a request it starts is kept in [disposables]. */
    fun handleLink(context: Context, url: String, disposables: CompositeDisposable): Boolean
}
