/*
 * Presenter contract for the settings links list screen, adding nothing to ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISettingsLinksListScreenPresenter: ILifecyclePresenter {
}
