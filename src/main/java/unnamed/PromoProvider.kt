package unnamed

import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType

/**
 * What a list with promos asks while it places them (ContactsPromoStateMapper answers from the
 * current promo data): the next ad, the promo item of a type, and the ads' source type.
 */
interface PromoProvider {

    fun nextAd(): AdTypeProvider?

    fun promoItem(type: PromoType): PromoItemWithType

    fun sourceType(): SourceType
}
