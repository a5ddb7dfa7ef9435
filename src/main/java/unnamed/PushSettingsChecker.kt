/*
 * Start-up task that runs a push settings check and then calls removeSelf; its interactor is
 * injected while the object is constructed.
 */
package unnamed

import javax.inject.Inject

class PushSettingsChecker : AppInitializer() {

    @Inject
    lateinit var checkPushSettingsInteractor: LazyProvider<CheckPushSettingsInteractor>

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun initialize() {
        checkPushSettingsInteractor.get().checkSettings()
        removeSelf()
    }
}
