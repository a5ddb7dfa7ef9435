/*
 * Starts AppMetrica analytics and links it to the current user. Calling activate builds a config
 * with location tracking and activates the library. It then sets the profile id and asks for the
 * device id hash. The shared callback saves that hash into the analytics repository when it
 * arrives.
 */
package unnamed

import android.app.Application
import android.content.Intent

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.StartupParamsCallback

class AppMetricaInitializer(
    private val accountGateway: UserProfileView,
    private val analyticsRepository: AnalyticsRepository
) : AnalyticsTracker, AnalyticsInitializer {

    private val startupParamsCallback = object : StartupParamsCallback {
        override fun onReceive(result: StartupParamsCallback.Result?) {
            // If the result is null or has no hash, nothing is saved.
            result?.deviceIdHash?.let { analyticsRepository.saveAppMetricaDeviceId(it) }
        }

        override fun onRequestError(
            reason: StartupParamsCallback.Reason,
            result: StartupParamsCallback.Result?
        ) {
            // A failed request is only logged and is not retried, so no device id gets stored.
            logDebug("Error while retrieving AppMetrica startup params. Reason: $reason")

        }
    }

    fun setupUserProfile(app: Application) {
        // The user id is sent as its string form, so any id type the gateway returns works here.
        AppMetrica.setUserProfileID(accountGateway.getUserId().toString())
        AppMetrica.requestStartupParams(
            app,
            startupParamsCallback,
            listOf("appmetrica_device_id_hash")
        )
    }

    override fun reportAppOpen(intent: Intent) {
        AppMetrica.reportAppOpen(intent)
    }

    override fun activate(app: Application) {
        val config =
            AppMetricaConfig.newConfigBuilder(AppConfig.appMetricaKey).withLocationTracking(true)
                .build()
        AppMetrica.activate(app, config)
        // Profile setup runs after activate, since it calls into the already-activated library.
        setupUserProfile(app)

        StartupTracer.logStep("[COLD_PHASE] AppMetrica#inited")
    }
}
