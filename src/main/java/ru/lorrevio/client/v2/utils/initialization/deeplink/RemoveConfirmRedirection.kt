/*
 * Recognises confirm-removal links by the text confirmUserRemoval and opens the whole link in a
 * web view through the injected Navigator. It reports success to the listener, or an error when no
 * start point is given.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import javax.inject.Inject
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.injection.Injector

/**
 * Redirection via Confirm Removal deeplink.
 */
class RemoveConfirmRedirection(override val uri: Uri) : IRedirection {

    companion object {

        val TAG: String = RemoveConfirmRedirection::class.java.simpleName

        @JvmStatic
        fun isRemoveConfirmRedirection(uri: Uri) = uri.toString().contains("confirmUserRemoval")
    }

    @Inject
    lateinit var navigator: Navigator

    init {
        Injector.appComponent.inject(this)
    }

    override fun isValid() = isRemoveConfirmRedirection(uri)

    override fun redirect(startPoint: NavigationStartPoint?, listener: IRedirection.OnRedirectionListener?) {
        LogHelper.d(TAG, "Redirect to uri=$uri")
        startPoint?.let {
            // Passes the full URI string on unchanged, query included.
            navigator.openWebView(it, uri.toString())
            listener?.onRedirection()
        } ?: run {
            listener?.onRedirectionError()
        }
    }

}
