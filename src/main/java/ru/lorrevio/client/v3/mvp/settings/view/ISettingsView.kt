/*
 * Lifecycle MVP view contract exposing the main settings view model, unlike the support-based
 * screen.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.ISettingsViewModel

interface ISettingsView : IMvpLifecycleView {
    val viewModel: ISettingsViewModel
}
