package unnamed

import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.view.adapters.ad.ListAdRenderer
import ru.lorrevio.client.v2.view.promo.PromoItemsProvider

/**
 * One state of the v3 stream list (StreamListAdapter, StreamListDiffCallback): the streams with their
 * promos; a stream row is of view type 5, a promo row of its ListAdRenderer type.
 */
class StreamDataHolder(private val items: PromoItemsProvider<IStream>) {

    val count: Int get() = items.getCount()

    fun getViewType(position: Int): Int =
        if (items.isPromoPosition(position)) ListAdRenderer().getViewType(items.getPromoForPosition(position)) else 5

    fun getStream(position: Int): IStream = items.getItemForPosition(position)

    fun getPromo(position: Int): IAd = items.getPromoForPosition(position)
}
