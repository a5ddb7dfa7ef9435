package ru.lorrevio.client.v3.mvp.settings.model.payments

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

/**
 * Both extra flags default to false when only the three interface fields are given.
 */
data class SynchronizableSubscription(
        override val subscriptionType: String,
        override val isCancelable: Boolean,
        override val cancellationInstruction: String?,
        val needSynchronize: Boolean = false,
        val haveNativePurchase: Boolean = false
) : ISubscriptionService
