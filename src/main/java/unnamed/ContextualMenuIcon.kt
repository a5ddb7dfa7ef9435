package unnamed

import androidx.annotation.DrawableRes

/**
 * An icon at the start or end of a contextual menu item: the drawable [icon].
 */
data class ContextualMenuIcon(
    @DrawableRes val icon: Int
)
