/*
 * Sets up crash reporting. initialize starts Firebase and tags the Crashlytics instance with
 * build, version, store and install-source keys. It enables collection only outside debug mode and
 * obtains the GoogleAnalytics instance. createTree supplies a Timber tree that forwards
 * non-verbose log lines to Crashlytics, formatted as a priority letter, the tag and the message,
 * and records any attached throwable. attachUser sets the Crashlytics user ID to the numeric user
 * ID as text.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsInitializer : AnalyticsInitializer {

    override fun createTree(): Timber.Tree {
        logVerbose(this, "Plant TimberTree request")
        return CrashlyticsTree()
    }

    override fun initialize(application: Application, debugMode: Boolean) {
        // FirebaseApp is initialized first so that the FirebaseCrashlytics.getInstance call below
        // has an app to attach to.
        FirebaseApp.initializeApp(application)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(KEY_BUILD_TIME, "2026-11-05 11:19:37")
        crashlytics.setCustomKey(KEY_VERSION, "3.243.2 (948376).948376")
        crashlytics.setCustomKey(KEY_BUILD_APP_STORE, "Mailru")
        crashlytics.setCustomKey(KEY_INSTALL_SOURCE, installSource(application.applicationContext))
        // When debugMode is true, collection is turned off, so debug runs send no reports.
        crashlytics.setCrashlyticsCollectionEnabled(debugMode.not())
        @Suppress("DEPRECATION")
        GoogleAnalytics.getInstance(application)
    }

    override fun attachUser(userId: Long) {
        logVerbose(this, "Attach user request. User: $userId")
        FirebaseCrashlytics.getInstance().setUserId(userId.toString())
    }

    /**
     * Returns the package name of the app that installed this package, "null" if unknown,
     * or the error text if the lookup fails.
     */
    private fun installSource(context: Context): String {
        return try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // From API 30 (R) the install-source info API is used, and older versions fall
                // back to the deprecated installer lookup.
                context.packageManager.getInstallSourceInfo(context.packageName).initiatingPackageName ?: "null"
            } else {
                @Suppress("DEPRECATION") context.packageManager.getInstallerPackageName(context.packageName) ?: "null"
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    private class CrashlyticsTree : Timber.Tree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Verbose messages are dropped, while every other priority is logged, including
            // unknown values.
            if (priority != Log.VERBOSE) {
                FirebaseCrashlytics.getInstance().log(formatMessage(priority, tag, message))
                t?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            }
        }

        private fun formatMessage(priority: Int, tag: String?, message: String): String {
            val priorityStr = when (priority) {
                Log.DEBUG -> "D/"
                Log.INFO -> "I/"
                Log.WARN -> "W/"
                Log.ERROR -> "E/"
                Log.ASSERT -> "A/"
                else -> "U/"
            }
            // Example: Log.WARN with tag "Net" and message "timeout" gives "W/Net: timeout"; a
            // null tag is appended as "null".
            return StringBuilder(priorityStr).append(tag).append(": ").append(message).toString()
        }
    }

    companion object {
        private const val KEY_BUILD_TIME = "build_time_key"
        private const val KEY_VERSION = "version_id_key"
        private const val KEY_BUILD_APP_STORE = "build_app_store"
        private const val KEY_INSTALL_SOURCE = "install_source"
    }
}
