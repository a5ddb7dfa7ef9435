package unnamed

import javax.inject.Inject
import ru.lorrevio.client.util.autotest.maintenance.replace_id.ReplaceIdEnvironment

/** Makes a [ReplaceViewIdInteractor] for a screen, optionally naming its environment. */
class ReplaceViewIdInteractorFactory @Inject constructor() {

    fun create(environment: ReplaceIdEnvironment? = null): ReplaceViewIdInteractor =
        ReplaceViewIdInteractor(environment)
}
