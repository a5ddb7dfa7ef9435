/*
 * Starts file downloads for div actions. The URI route takes the address from the URI's "url"
 * query parameter, while the DivActionDownload route uses the whole evaluated url. Both routes end
 * in startDownload, which wraps the success and fail action lists in DownloadCallbacks and passes
 * the address to the view's component.
 */
package unnamed

import android.net.Uri
import com.yandex.div.core.view2.Div2View
import unnamed.ExpressionResolver
import com.yandex.div2.DivAction
import com.yandex.div2.DivActionDownload
import com.yandex.div2.DivDownloadCallbacks

object DivDownloadHandler {
    @JvmStatic
    fun canHandleDownload(uri: Uri?, divViewFacade: ws5): Boolean {
        // Only an authority of exactly "download" qualifies. A missing or different authority
        // returns false without logging, unlike the two later failures.
        if (uri == null || uri.authority == null || "download" != uri.authority) {
            return false
        } else if (uri.getQueryParameter("url") == null) {
            pb0.i("url param is required!")
            return false
        } else if (divViewFacade is Div2View) {
            return true
        } else {
            pb0.i("Div2View should be used!")
            return false
        }
    }

    @JvmStatic
    fun handleDownloadAction(
        action: DivAction,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean {
        var handled = false
        // A null url expression or a null evaluation result leaves handled false.
        action.url?.evaluate(resolver)?.let { uri ->
            handled = handleDownloadUri(uri, action.downloadCallbacks, view, resolver)
        }
        return handled
    }

    @JvmStatic
    fun handleDownloadUrlAction(
        action: zm5,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean {
        var handled = false
        action.url?.evaluate(resolver)?.let { uri ->
            handled = handleDownloadUri(uri, action.a(), view, resolver)
        }
        return handled
    }

    fun handleDownloadUri(
        uri: Uri,
        downloadCallbacks: DivDownloadCallbacks?,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean {
        // Without a "url" query parameter this returns false. With one it is always true, since
        // startDownload returns nothing else.
        return uri.getQueryParameter("url")?.let { downloadUrl ->
            startDownload(
                downloadUrl,
                downloadCallbacks?.onSuccessActions,
                downloadCallbacks?.onFailActions,
                view,
                resolver,
            )
        } ?: false
    }

    fun startDownload(
        downloadUrl: String,
        onSuccessActions: List<DivAction>?,
        onFailActions: List<DivAction>?,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean {
        val callbacks =
            DownloadCallbacks(view, onSuccessActions, resolver, onFailActions)
        val downloadReference =
            view.div2Component.h().b(view, downloadUrl, callbacks)
        view.J(downloadReference, view)
        return true
    }

    fun handleDownloadActionWithCallbacks(
        action: DivActionDownload,
        downloadCallbacks: DivDownloadCallbacks?,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean {
        val urlString = action.url.evaluate(resolver).toString()
        // The action's own lists win over the shared callbacks, each list separately. For example,
        // an action with fail actions but no success actions keeps its own fail list and takes the
        // shared success list.
        val onFailActions = action.onFailActions ?: downloadCallbacks?.onFailActions
        val onSuccessActions =
            action.onSuccessActions ?: downloadCallbacks?.onSuccessActions

        return startDownload(urlString, onSuccessActions, onFailActions, view, resolver)
    }

    private class DownloadCallbacks(
        private val view: Div2View,
        private val onSuccessActions: List<DivAction>?,
        private val resolver: ExpressionResolver,
        private val onFailActions: List<DivAction>?
    ) : gl5
}
