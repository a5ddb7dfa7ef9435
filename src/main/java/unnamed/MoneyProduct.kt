package unnamed

import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsToMoneyModel

/**
 * The diamonds showcase's product that exchanges diamonds for money (the showcase view's
 * withdrawal confirmation takes it): the tree's [DiamondsToMoneyModel].
 */
typealias MoneyProduct = DiamondsToMoneyModel
