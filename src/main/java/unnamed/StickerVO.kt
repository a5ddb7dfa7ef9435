/*
 * Holds a sticker's id, its drawable resource and whether it is marked new. Data class equality
 * compares all three fields.
 */
package unnamed

data class StickerVO(
    val id: Int,
    val drawableRes: Int,
    val isNew: Boolean
)
