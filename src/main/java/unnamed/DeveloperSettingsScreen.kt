/*
 * Declares a view source that exposes a developer settings view model.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel

interface DeveloperSettingsScreen : ViewSource {
    val viewModel: DeveloperSettingsViewModel
}
