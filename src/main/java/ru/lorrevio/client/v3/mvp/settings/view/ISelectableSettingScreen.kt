/*
 * Lifecycle MVP view contract that adds only the selectable setting view model.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.ISelectableSettingViewModel

interface ISelectableSettingScreen : IMvpLifecycleView {
    val viewModel: ISelectableSettingViewModel
}
