package ru.lorrevio.client.v2.domain.initialization.command

import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.MindboxConfiguration
import javax.inject.Inject
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v2.network.api.feature.DeviceIdProvider
import unnamed.AppSettingsGateway
import unnamed.IcuLogger
import ru.lorrevio.client.v2.injection.Injector
import unnamed.MindboxInteractor

/**
 * Dependencies are injected in the constructor, so they are ready before doExecute() runs.
 */
class MindBoxInitCommand : BaseInitializationCommand() {
    private val endpointId = "mamba-android"

    private var mindboxSubscription: String? = null

    @Inject
    lateinit var appSettingsGateway: AppSettingsGateway

    @Inject
    lateinit var mindboxInteractor: MindboxInteractor

    @Inject
    lateinit var deviceInfoProvider: DeviceIdProvider


    init {
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        IcuLogger.debug(this, "MINDBOX", "Init mindbox...")

        val applicationContext = MambaApplication.getContext()
        if (applicationContext == null) {
            IcuLogger.error(this, IllegalStateException("ApplicationContext Unavailable"))
            return
        }

        // The application context is non-null past the check above, so the builder never gets
        // null.
        val configuration = MindboxConfiguration.Builder(
            applicationContext, "api.mindbox.ru", endpointId
        )
            .m(true)
            .n(true)
            .build()

        Mindbox.init(MambaApplication.getContext(), configuration, mindboxInteractor.getSdkVersion())

        IcuLogger.debug(this, "MINDBOX", "Subscribe to device UUID...")

        // If the callback runs before this assignment completes, mindboxSubscription is still null
        // and nothing is disposed. The stored UUID and notification happen on every callback, and
        // the command finishes there, not when doExecute() returns.
        mindboxSubscription = Mindbox.M { uuid ->
            IcuLogger.debug(this@MindBoxInitCommand, "MINDBOX", "Device UUID: $uuid")

            // Once a UUID has arrived, the earlier subscription is no longer needed
            mindboxSubscription?.let {
                IcuLogger.debug(this@MindBoxInitCommand, "MINDBOX", "Dispose subscription to UUID")
                Mindbox.s(it)
            }

            appSettingsGateway.mindboxDeviceUuid = uuid
            deviceInfoProvider.notifyMindboxUuidChanged()

            notifyOnFinish()
        }
    }
}
