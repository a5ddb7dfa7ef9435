/*
 * Developer settings presenter contract, adding only an openSplash action to the lifecycle
 * presenter.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IDeveloperSettingsScreenPresenter : ILifecyclePresenter {
    fun openSplash()
}
