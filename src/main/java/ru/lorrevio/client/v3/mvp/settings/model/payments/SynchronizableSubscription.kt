package ru.lorrevio.client.v3.mvp.settings.model.payments

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

/**
 * Both extra flags default to false, and the renewing state to UNDEFINED, when only the three
 * fixed interface fields are given.
 */
data class SynchronizableSubscription(
        override val subscriptionType: String,
        override val isCancelable: Boolean,
        override val cancellationInstruction: String?,
        val needSynchronize: Boolean = false,
        val haveNativePurchase: Boolean = false,
        override var renewingState: ISubscriptionService.RenewingState = ISubscriptionService.RenewingState.UNDEFINED
) : ISubscriptionService {

    /** [needSynchronize], as the payments screens ask it. */
    fun isNeedSynchronize(): Boolean = needSynchronize
}
