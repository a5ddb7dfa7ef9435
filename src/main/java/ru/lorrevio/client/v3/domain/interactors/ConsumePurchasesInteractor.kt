/*
 * Declares a purchase-consumption flow bound to a lifecycle, with completion reported only through
 * onFinished.
 */
package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.LifecycleOwner

interface ConsumePurchasesInteractor {

    fun startConsumeFlow(lifecycleOwner: LifecycleOwner, callback: Callback)

    interface Callback {
        fun onFinished()
    }
}
