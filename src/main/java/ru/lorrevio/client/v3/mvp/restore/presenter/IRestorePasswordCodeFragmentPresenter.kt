/*
 * Lifecycle presenter contract that also lets the code screen restart its countdown.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IRestorePasswordCodeFragmentPresenter : ILifecyclePresenter {

    fun startTimer()
}
