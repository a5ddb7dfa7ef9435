/*
 * Lifecycle MVP view contract adding a single member, the view model for password change settings.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.IPasswordChangeSettingsViewModel

interface IPasswordChangeSettingsView : IMvpLifecycleView {
    val viewModel: IPasswordChangeSettingsViewModel
}
