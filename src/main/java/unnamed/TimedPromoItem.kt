package unnamed

import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd

/**
 * A promo card that runs until [endTime] (epoch milliseconds; 0 when no end is set): the promo
 * [ad] itself, with the time its countdown shows.
 */
class TimedPromoItem(
    val endTime: Long,
    val ad: IPromoAd
) : IPromoAd by ad
