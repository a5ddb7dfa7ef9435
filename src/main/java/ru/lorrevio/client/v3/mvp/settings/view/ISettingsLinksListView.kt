/*
 * Support MVP view contract, unlike its lifecycle-based screen counterpart, exposing the links
 * list view model.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.settings.model.ISettingsLinksListViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface ISettingsLinksListView : IMvpSupportV2View {
    val viewModel: ISettingsLinksListViewModel
}
