/*
 * Lifecycle presenter contract for the selectable setting screen, with no methods of its own.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISelectableSettingScreenPresenter : ILifecyclePresenter {
}
