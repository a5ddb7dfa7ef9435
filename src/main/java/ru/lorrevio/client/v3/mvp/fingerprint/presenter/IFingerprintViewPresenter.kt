/*
 * The fingerprint screen's presenter: lifecycle calls plus the shown, cancel, close and retry
 * callbacks.
 */
package ru.lorrevio.client.v3.mvp.fingerprint.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IFingerprintViewPresenter : ILifecyclePresenter {
    fun onCancel()

    fun onScreenShown()

    fun onClose()

    fun retry()
}
