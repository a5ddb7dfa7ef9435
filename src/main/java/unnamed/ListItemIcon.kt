package unnamed

import androidx.annotation.DrawableRes

/**
 * The left icon of a list item (see LeftIcon in ListItemDefault): a drawable (null or 0: none,
 * a spacer keeps the row aligned), tinted with the item's colour unless [tinted] is false, and
 * drawn in a circle when [withBackground].
 */
data class ListItemIcon(
    @DrawableRes val iconRes: Int?,
    val tinted: Boolean = true,
    val withBackground: Boolean = false,
) {
    /** An untinted icon keeps the drawable's own colours. */
    val keepOriginalColors: Boolean
        get() = !tinted
}
