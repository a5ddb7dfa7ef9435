/*
 * Startup command that syncs the push token through the injected repository, logs a cold-phase
 * trace step, then signals completion.
 */
package unnamed

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import ru.lorrevio.client.v2.injection.Injector
import javax.inject.Provider

class PushTokenSyncCommand : BaseInitializationCommand() {
    /**
     * Filled by the injector in init; reading it unset throws.
     */
    lateinit var pushRepository: Provider<PushRepository>

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        pushRepository.get().syncPushToken()
        StartupTracer.logStep("[COLD_PHASE] PushTokenSyncCommand#onFinish")
        notifyOnFinish()
    }
}
