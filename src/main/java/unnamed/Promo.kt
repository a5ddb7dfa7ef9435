package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import ru.lorrevio.client.v2.database.repository.PromoRepository
import ru.lorrevio.client.v2.view.showcase.ShowcasePromo

/**
 * One page of the promo carousel: a custom block that shows [text], or an image with its
 * [description].
 */
open class Promo(
    val isCustom: Boolean,
    val text: String?,
    @DrawableRes val imageRes: Int,
    val description: CharSequence?
) {

    companion object {

        /**
         * The page of a showcase promo type (ShowcasePromo's PROMO_TYPE_ values, as the
         * decorators' getPromoTypes list them): its image and description.
         */
        @JvmStatic
        fun create(type: Int, context: Context, promoRepo: PromoRepository): Promo {
            val promo = ShowcasePromo.create(type)
            return Promo(false, null, promo.imageResId, context.getString(promo.descriptionResId))
        }

        /** The custom block showing [text] (the showcase's custom promo text). */
        @JvmStatic
        fun createCustom(type: Int, text: String?): Promo = Promo(true, text, 0, null)
    }
}
