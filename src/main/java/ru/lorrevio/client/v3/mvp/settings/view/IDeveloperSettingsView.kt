/*
 * Lifecycle MVP view contract adding just one member, the developer settings view model.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel

interface IDeveloperSettingsView : IMvpLifecycleView {
    val viewModel: IDeveloperSettingsViewModel
}
