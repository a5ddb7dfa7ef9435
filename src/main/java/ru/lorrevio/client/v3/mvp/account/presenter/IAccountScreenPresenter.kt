/*
 * Marker contract for the account screen presenter; it adds nothing to ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.account.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IAccountScreenPresenter: ILifecyclePresenter {
}
