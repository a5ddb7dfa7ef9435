package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel

/**
 * The developer feature flags screen: it hands its presenter the settings view model.
 */
interface DeveloperFeatureSettingsView : IMvpLifecycleView {
    val viewModel: IDeveloperSettingsViewModel
}
