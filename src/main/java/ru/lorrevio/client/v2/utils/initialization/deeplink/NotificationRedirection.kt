/*
 * Carries an Android intent stored as an intent: URI and starts it from the current activity.
 * toUri turns the target intent inside a splash intent into such a URI. redirect parses it back
 * with the same URI_INTENT_SCHEME flag, so the two calls must stay paired. Before starting, the
 * intent is checked against the package manager, and both success and failure are reported to the
 * listener.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.content.Intent
import android.net.Uri
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.getTargetIntent
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.view.withActivity

class NotificationRedirection(override val uri: Uri) : IRedirection {

    companion object {
        val TAG: String = NotificationRedirection::class.java.simpleName

        /**
         * Extracts deeplink [Uri] from the target intent inside splash screen intent.
         */
        @JvmStatic
        fun toUri(splashIntent: Intent): Uri {
            val intent = splashIntent.getTargetIntent()
            return Uri.parse(intent?.toUri(Intent.URI_INTENT_SCHEME))
        }

        @JvmStatic
        fun isNotificationRedirection(uri: Uri) = uri.toString().contains("intent:")

        /**
         * Checks if there is a notification intent inside splash screen intent.
         */
        @JvmStatic
        fun isNotificationRedirection(splashIntent: Intent) = splashIntent.getTargetIntent() != null
    }

    override fun isValid() = isNotificationRedirection(uri)

    override fun redirect(startPoint: NavigationStartPoint?, listener: IRedirection.OnRedirectionListener?) {
        LogHelper.d(TAG, "Redirect to uri=$uri")
        withActivity { activity ->
            val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            LogHelper.d(TAG, "Make redirection with intent=$intent")

            // Starting an intent that no activity can resolve would throw, so an empty match list
            // is logged and reported as an error instead.
            val packages = activity.packageManager.queryIntentActivities(intent, 0)

            if (!packages.isEmpty()) {
                activity.startActivity(intent)
                listener?.onRedirection()
            } else {
                LogHelper.e(TAG, IllegalArgumentException("Can not process intent $intent"))
                listener?.onRedirectionError()
            }
        } ?: run {
            // Reached when withActivity yields null.
            listener?.onRedirectionError()
        }
    }
}
