/*
 * Extends ILifecyclePresenter with a single entry point that starts a location update.
 */
package ru.lorrevio.client.v3.mvp.account.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IUpdateLocationPresenter : ILifecyclePresenter {
    fun onUpdateLocationRequest()
}
