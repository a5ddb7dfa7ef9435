package unnamed

import ru.lorrevio.client.MambaApplication

/**
 * The app process's start-up state: whether this is the default process (named as the package), the only one
 * where the support chat's client may live.
 */
object ColdPhaseStatus {

    val isDefaultProcess: Boolean
        get() = ProcessNameProvider.currentProcessName() == MambaApplication.getInstance().packageName

    /** Whether the application has been created (its onCreate ran). */
    fun isAppStarted(): Boolean = MambaApplication.getInstance() != null
}
