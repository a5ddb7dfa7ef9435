package unnamed

import androidx.annotation.DrawableRes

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

    companion object
}
