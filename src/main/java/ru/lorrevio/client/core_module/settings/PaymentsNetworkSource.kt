/*
 * Declares the payment network operations: fetching the subscription list and cancelling the VIP
 * subscription, each reporting back through a callback.
 */
package ru.lorrevio.client.core_module.settings

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

interface PaymentsNetworkSource {
    fun getSubscriptionsList(callback: Callbacks.ObjectCallback<List<ISubscriptionService>>)
    fun unsubscribeVip(callback: Callbacks.SettingChangeCallback)
}
