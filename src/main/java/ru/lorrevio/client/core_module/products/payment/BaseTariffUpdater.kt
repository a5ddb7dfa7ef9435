/*
 * Supplies billing-tagged logging helpers and a tariff update step. In this base form the step
 * hands the given showcase back unchanged through the callback, and subclasses may override
 * updateTariffs to do real work.
 */
package ru.lorrevio.client.core_module.products.payment

import ru.lorrevio.client.core_module.products.showcase.IProduct
import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog

/**
 * Billing based tariffs updater
 */
open class BaseTariffUpdater<Product : IProduct, ShowCase : IServiceShowcase<Product>>(val showcase: ShowCase) {

    fun log(message: String) {
        debug(this, "Billing", message)
    }

    fun loge(message: String) {
        errorLog(this, "Billing", message)
    }

    fun logt(t: Throwable) {
        errorLog(this, t)
    }

    open fun updateTariffs(callback: Callback<ShowCase>) {
        // Do nothing. Just return the showcase as is.
        callback.onUpdated(showcase)
    }

    /**
     * onUpdated takes a nullable showcase and onError carries no detail; the base updater only
     * ever calls onUpdated.
     */
    interface Callback<Showcase> {
        fun onUpdated(showcase: Showcase?)
        fun onError()
    }
}
