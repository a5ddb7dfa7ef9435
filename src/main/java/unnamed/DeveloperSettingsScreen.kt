package unnamed

import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsViewModel

/**
 * A view source that exposes its developer settings view model.
 */
interface DeveloperSettingsScreen : ViewSource {
    val viewModel: DeveloperSettingsViewModel
}
