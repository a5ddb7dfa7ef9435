/*
 * Extends the sale flow with a showcase, which is exposed as live data of results, and with a
 * showcase() call that returns nothing.
 */
package unnamed

import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * Поток шоукейса и продажи
 */
interface SaleFlowShowcase<Product: TariffOwner, ShowCase : OrderShowcase<Product>, Payload: DispatcherBase> : ISaleFlow<Product, Payload>{

    /**
     * Провайдер состояний шоукейса
     */
    val showcaseData: androidx.lifecycle.LiveData<Result2<ShowCase>>

    fun showcase()

}
