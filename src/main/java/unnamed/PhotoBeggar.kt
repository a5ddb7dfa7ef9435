package unnamed

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v3.domain.controller.ProfileController

/**
 * Asks a user without photos to add one (the "photo beggar"). Dagger builds it through
 * [PhotoBeggar_Factory] from the profile controller, the navigator and the session settings;
 * AccountEventsFragment holds one. No caller in the tree asks it anything yet, so it has no members.
 */
class PhotoBeggar(
    private val profileController: ProfileController,
    private val navigator: Navigator,
    private val sessionSettingsGateway: ISessionSettingsGateway
)
