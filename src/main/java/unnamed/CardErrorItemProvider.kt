/*
 * Injects one encounters error card into an adapter item list, chosen by the error type given at
 * construction. Voting-limit promo cards go before the existing items, while the no-results and
 * connection-lost cards go after them. An UNKNOWN error produces no card, and the input list is
 * returned unchanged.
 */
package unnamed

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.mvp.encounters.model.CardErrorType
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ErrorCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ListInfoCardItem

class CardErrorItemProvider(private val errorType: CardErrorType,
                            private val userGender: Gender) : ItemTransformer {

    override fun transform(firstItemAbsPosition: Int, items: List<AdapterItem>): List<AdapterItem> {
        Logger.log(this, "inject")
        val cardItem: CardItem? = when (errorType) {

            CardErrorType.DAILY_VIP_LIMIT -> ListInfoCardItem.VipVotingLimitPromoCard(userGender)

            CardErrorType.DAILY_NO_VIP_LIMIT -> ListInfoCardItem.NonVipVotingLimitPromoCard

            CardErrorType.NO_RESULTS -> ListInfoCardItem.NoResultsPromoCard

            CardErrorType.CONNECTION_LOST -> ErrorCardItem(ErrorCardItem.Type.CONNECTION_LOST)

            // Null here is the signal to skip injection below.
            CardErrorType.UNKNOWN -> null
        }

        if (cardItem != null) {
            val list = ArrayList<AdapterItem>()

            // Example: NO_RESULTS with items [a, b] gives [a, b, card], while DAILY_VIP_LIMIT
            // gives [card, a, b].
            when (errorType) {
                CardErrorType.NO_RESULTS,
                CardErrorType.CONNECTION_LOST -> {
                    list.addAll(items)
                    list.add(cardItem)
                }

                else -> {
                    list.add(cardItem)
                    list.addAll(items)
                }
            }

            return list
        }

        return items
    }
}
