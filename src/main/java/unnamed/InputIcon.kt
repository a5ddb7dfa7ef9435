package unnamed

import androidx.annotation.DrawableRes

/**
 * An icon at the start or end of an input field: a drawable tinted as the field's state, or drawn in
 * its own colours when [isImage]; clickable when it has [onClick]. An [iconRes] of 0 keeps the place
 * empty.
 */
class InputIcon(
    @DrawableRes val iconRes: Int,
    val isImage: Boolean = false,
    val onClick: (() -> Unit)? = null,
)
