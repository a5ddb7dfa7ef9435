package unnamed

import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsModel

/**
 * A product of the diamonds showcase (diamonds exchanged for coins or for money): the tree's
 * [DiamondsModel].
 */
typealias DiamondsProduct = DiamondsModel
