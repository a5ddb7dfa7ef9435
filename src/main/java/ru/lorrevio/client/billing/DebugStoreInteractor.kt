/*
 * Implements IStoreInteractor so that every request fails: connect reports the store as
 * unavailable, inventory reports a load error, subscriptions are unsupported, and the injected
 * controller is never used.
 */
package ru.lorrevio.client.billing

import javax.inject.Inject

import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor

class DebugStoreInteractor @Inject constructor(playBillingController: GooglePlayBillingController) :
    IStoreInteractor {

    override val subscriptionSupported = false

    override fun connect(callback: IStoreInteractor.ConnectionCallback) {
        callback.onStoreUnavailable()
    }

    override fun inventory(callback: IStoreInteractor.InventoryCallback) {
        callback.onInventoryLoadError()
    }

    override fun disconnect() = Unit
}
