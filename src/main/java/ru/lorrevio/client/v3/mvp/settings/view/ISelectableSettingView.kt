/*
 * Support MVP view contract, unlike its lifecycle-based screen counterpart, exposing the
 * selectable setting view model.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.settings.model.ISelectableSettingViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface ISelectableSettingView : IMvpSupportV2View {
    val viewModel: ISelectableSettingViewModel
}
