/*
 * Presenter contract for the lock-user screen, adding back-press handling to the lifecycle
 * callbacks.
 */
package ru.lorrevio.client.v3.mvp.lockuser.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ILockUserScreenPresenter : ILifecyclePresenter {

    fun onBackPressed()
}
