/*
 * Makes sure a device id exists at startup by reusing the id kept in AppSettings or creating a
 * time-based UUID, then storing it and telling DeviceInfoProvider the id changed. doExecute starts
 * a performance trace and launches the work on the default scope with the main dispatcher. The
 * trace is stopped and notifyOnFinish() is called on the background dispatcher only after the id
 * is handled, so this command finishes from inside the coroutine rather than right after
 * launching.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import com.fasterxml.uuid.Generators

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider

import unnamed.AppScopes
import unnamed.AppSettings
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import ru.lorrevio.client.v2.injection.Injector
import unnamed.LazyProvider
import ru.lorrevio.client.v2.analytics.IPerformanceTracer as PerformanceTracer
import unnamed.StartupTracer
import unnamed.logVerbose

class GenerateDeviceIdCommand : BaseInitializationCommand() {

    companion object {}

    lateinit var appSettingsGateway: LazyProvider<AppSettings>

    lateinit var deviceInfoProvider: LazyProvider<DeviceInfoProvider>

    lateinit var performanceTracer: LazyProvider<PerformanceTracer>

    lateinit var scopes: LazyProvider<AppScopes>

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        val tr = performanceTracer.get()
        val s = scopes.get()
        tr.traceProcess("PROCESS_GENERATE_DEVICE_ID")

        StartupTracer.logStep("[APP_PHASE] GenerateDeviceIdCommand#doExecute")

        s.defaultScope().launch(s.mainDispatcher()) {
            val androidId = generateDeviceId()
            logVerbose(logTag, "fetched android id: $androidId")

            // generateDeviceId never returns an empty string, so on every run that completes, the
            // id is written back and the provider notified, even when the stored id was reused.
            if (!androidId.isNullOrEmpty()) {
                appSettingsGateway.get().deviceId = androidId

                deviceInfoProvider.get().notifyDeviceIdChanged()
            }

            // notifyOnFinish() runs only after the id is stored and the provider notified, so the tag closes
            // after the id is handled.
            withContext(s.backgroundDispatcher()) {
                // This uses the same trace name that traceProcess started in doExecute; the trace
                // stays open if the coroutine fails before reaching this point.
                tr.stopTrace("PROCESS_GENERATE_DEVICE_ID")
                StartupTracer.logStep("[APP_PHASE] GenerateDeviceIdCommand#notifyOnFinish")
                notifyOnFinish()
            }
        }
    }

    // Reuses the stored id, otherwise creates a new time-based UUID.
    private suspend fun generateDeviceId(): String {
        // If this runs past 5 000 ms, TimeoutCancellationException ends the launched coroutine
        // before the id is stored or notifyOnFinish() runs.
        return withTimeout(5_000) {
            appSettingsGateway.get().let { settings ->
                settings.deviceId.let {
                    when {
                        // An empty stored id is the only case that creates a new UUID; any
                        // non-empty id is returned unchanged.
                        it.isEmpty() -> return@withTimeout Generators.timeBasedGenerator().generate().toString()
                        else -> {
                            logVerbose(logTag, "existed android id: $it")

                            it
                        }
                    }
                }
            }
        }
    }
}
