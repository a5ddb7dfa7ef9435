/*
 * Connects app logging and user tracking to Firebase Crashlytics. initWithApplication initializes
 * FirebaseApp, sets build metadata keys and turns collection off in debug mode. Both user-id
 * methods store the id as a string, and timberTree hands out a CrashlyticsTree that forwards
 * Timber lines and throwables to Crashlytics.
 */
package ru.lorrevio.client.performance

import android.app.Application
import android.content.Intent
import android.util.Log

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import ru.lorrevio.client.core_module.performance.IAppPerformanceMonitor
import ru.lorrevio.client.v2.utils.debug

import timber.log.Timber

import unnamed.AnalyticsInitializer

class AppPerformanceMonitorImpl @Inject constructor() : IAppPerformanceMonitor, AnalyticsInitializer {

    /** The account id as AuthorizeRepositoryImpl and SessionInitializer attach it (the same act as attachUserId). */
    override fun setUserId(userId: Long) {
        debug("Attach user request. User: $userId")

        FirebaseCrashlytics.getInstance().setUserId(userId.toString())
    }

    /** The crash monitor takes no intents. */
    override fun handleIntent(intent: Intent) = Unit

    override fun attachUserId(userId: Int) {
        debug("Attach user request. User: $userId")

        FirebaseCrashlytics.getInstance().setUserId(userId.toString())
    }

    override val timberTree: Timber.Tree?
        get() {
            debug("Plant TimberTree request")
            // Each read creates a new tree, so planting it twice would forward every line twice.
            return CrashlyticsTree()
        }

    override fun initWithApplication(application: Application, debugMode: Boolean) {
        debug("Init with app request. Debug: $debugMode")
        FirebaseApp.initializeApp(application)

        with(FirebaseCrashlytics.getInstance()) {
            setCustomKey("git_sha_key", "STUB")
            setCustomKey("build_time_key", "02-03-2021 6:51:22 PM MSK")
            setCustomKey("version_id_key", "3.142.2 (11784).11784")

            // Collection is enabled only when debugMode is false.
            setCrashlyticsCollectionEnabled(!debugMode)
        }
    }

    class CrashlyticsTree : Timber.Tree() {
        fun formatLine(priority: Int, tag: String?, message: String?): String {
            // Maps Android priorities to one letter, e.g. ERROR with tag Net and message x gives
            // "E/Net: x"; any unmapped value gives U.
            val level = when (priority) {
                Log.ERROR -> "E"
                Log.INFO -> "I"
                Log.WARN -> "W"
                Log.DEBUG -> "D"
                Log.ASSERT -> "A"
                else -> "U"
            }
            return "$level/$tag: $message"
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Verbose lines are dropped before reaching Crashlytics.
            if (priority == Log.VERBOSE) return

            with(FirebaseCrashlytics.getInstance()) {
                log(formatLine(priority, tag, message))

                // The throwable is recorded as a non-fatal exception in addition to the log line.
                t?.let { recordException(it) }
            }
        }
    }

    companion object
}
