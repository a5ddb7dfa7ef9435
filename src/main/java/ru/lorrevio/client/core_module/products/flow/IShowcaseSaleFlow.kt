package ru.lorrevio.client.core_module.products.flow

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.products.showcase.IOrderPayload
import ru.lorrevio.client.core_module.products.showcase.IProduct
import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase
import unnamed.LoadingResult

/**
 * A sale flow that first loads its showcase: checking the market starts the loading, and [state]
 * tells how the showcase loads and holds it once loaded.
 */
interface IShowcaseSaleFlow<Product : IProduct, ShowCase : IServiceShowcase<Product>, Payload : IOrderPayload> :
    ISaleFlow<Product, Payload> {

    val state: LiveData<LoadingResult<ShowCase>>

    fun checkMarketAvailability()
}
