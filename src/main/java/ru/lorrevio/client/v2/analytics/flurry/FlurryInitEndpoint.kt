/*
 * Starts the Flurry SDK for the application, using an API key read from a string resource. It
 * turns on uncaught-exception capture, background-session metrics, verbose logging and all
 * performance metrics.
 */
package ru.lorrevio.client.v2.analytics.flurry

import android.app.Application
import android.util.Log

import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance

import javax.inject.Inject

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.analytics.InitAnalyticsEndpoint

class FlurryInitEndpoint @Inject constructor() : InitAnalyticsEndpoint {
    override fun initAnalytics(app: Application) {
        val flurryKey: String = app.getString(R.string.flurry_key)

        // None of these settings apply until build receives the application and the key.
        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogEnabled(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.All)
            .build(app, flurryKey)
    }
}
