package unnamed

import android.content.Context
import ru.lorrevio.client.v2.database.repository.PromoRepository
import ru.lorrevio.client.v2.view.showcase.ShowcasePromo

/**
 * The page of a showcase promo type (ShowcasePromo's PROMO_TYPE_ values, as the
 * decorators' getPromoTypes list them): its image and description.
 */
fun Promo.Companion.create(type: Int, context: Context, promoRepo: PromoRepository): Promo {
    val promo = ShowcasePromo.create(type)
    return Promo(false, null, promo.imageResId, context.getString(promo.descriptionResId))
}

/** The custom block showing [text] (the showcase's custom promo text). */
fun Promo.Companion.createCustom(type: Int, text: String?): Promo = Promo(true, text, 0, null)
