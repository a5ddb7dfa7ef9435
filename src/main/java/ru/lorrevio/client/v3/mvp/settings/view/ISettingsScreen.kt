/*
 * Support MVP view contract that adds only the main settings view model.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.settings.model.ISettingsViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface ISettingsScreen : IMvpSupportV2View {
    val viewModel: ISettingsViewModel
}
