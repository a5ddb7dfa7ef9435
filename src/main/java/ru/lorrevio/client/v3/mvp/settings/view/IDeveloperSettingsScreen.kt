/*
 * Lifecycle MVP view contract that adds only the developer settings view model.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel

interface IDeveloperSettingsScreen : IMvpLifecycleView {
    val viewModel: IDeveloperSettingsViewModel
}
