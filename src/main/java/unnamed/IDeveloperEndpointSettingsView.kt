package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel

/**
 * The developer endpoint settings screen: it hands its presenter the developer settings view model.
 */
interface IDeveloperEndpointSettingsView : IMvpLifecycleView {
    val viewModel: IDeveloperSettingsViewModel
}
