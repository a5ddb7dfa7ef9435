package ru.lorrevio.client.v2.domain.initialization.command

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import unnamed.EdnaRepository
import ru.lorrevio.client.v2.injection.Injector
import unnamed.LazyProvider
import unnamed.StartupTracer

class EdnaAuthorizeCommand : BaseInitializationCommand() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    lateinit var ednaRepository: LazyProvider<EdnaRepository>

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        StartupTracer.logStep("[COLD_PHASE] EdnaAuthorizeCommand#doExecute")

        // With Main.immediate, authorize() starts inline when already on the main thread. notifyOnFinish()
        // below does not wait for it to complete, and a failure stays inside this launch.
        scope.launch {
            ednaRepository.get().authorizeEdna()
        }

        StartupTracer.logStep("[COLD_PHASE] EdnaAuthorizeCommand#onFinish")
        notifyOnFinish()
    }
}
