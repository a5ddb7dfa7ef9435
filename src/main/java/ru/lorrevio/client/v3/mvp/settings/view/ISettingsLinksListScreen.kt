/*
 * Lifecycle MVP view contract that adds only the settings links list view model.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.ISettingsLinksListViewModel

interface ISettingsLinksListScreen : IMvpLifecycleView {
    val viewModel: ISettingsLinksListViewModel
}
