package unnamed

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller

/**
 * What the gifts showcase screen asks of its presenter: the recipient, building the categories,
 * the picked category, the purchase and opening the diamonds showcase.
 */
interface GiftsShowcaseCallbacks {

    fun setParams(recipientId: Long, eventSource: CoubstatFromEvent, caller: SalesCaller)

    fun prepareShowcases()

    fun onGiftCategorySelected(category: CategoryItem)

    fun onVipCategorySelected(category: CategoryItem)

    fun onPurchase(advancedPayment: Boolean)

    fun onDiamondsOpen()
}
