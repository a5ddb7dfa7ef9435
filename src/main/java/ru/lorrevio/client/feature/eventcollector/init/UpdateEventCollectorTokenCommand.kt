/*
 * Initialization step that refreshes the event collector token on the app's default coroutine
 * scope. Its fields are injected in init, so they are ready before doExecute. The forceUpdate flag
 * picks updateTokenNow over updateTokenIfNeed, and notifyOnFinish follows either call.
 */
package ru.lorrevio.client.feature.eventcollector.init

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.feature.eventcollector.data.repository.EventCollectorRepository
import unnamed.AppScopes
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import dagger.Lazy
import ru.lorrevio.client.v2.injection.Injector

class UpdateEventCollectorTokenCommand(
    private val forceUpdate: Boolean,
) : BaseInitializationCommand() {

    /**
     * Lazy defers creating the repository until the launched coroutine first calls get.
     */
    @Inject
    lateinit var repo: Lazy<EventCollectorRepository>

    @Inject
    lateinit var scopes: AppScopes

    init {
        // Injects the dependencies of this command
        Injector.getAppComponent().inject(this)
    }

    /**
     * Returns right after launching; completion is reported only through notifyOnFinish.
     */
    override fun doExecute() {
        // notifyOnFinish runs only after the token call returns; an exception skips it.
        scopes.defaultScope().launch {
            if (forceUpdate) {
                repo.get().updateTokenNow()
            } else {
                repo.get().updateTokenIfNeed()
            }
            notifyOnFinish()
        }
    }
}
