/*
 * Lifecycle MVP view contract that adds only the view model for changing the email.
 */
package ru.lorrevio.client.v3.mvp.settings.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.IEmailChangeSettingsViewModel

interface IEmailChangeSettingsScreen : IMvpLifecycleView {
    val viewModel: IEmailChangeSettingsViewModel
}
