/*
 * Lifecycle presenter contract that adds starting a GDPR rejection.
 */
package ru.lorrevio.client.v3.mvp.gdpr.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IGdprRejectPresenter : ILifecyclePresenter {
    fun startRejectGdpr()
}
