package edna.chatcenter.ui.visual.uiStyle.settings.styles

import java.io.Serializable

/** A view's background: a color, or a drawable resource. */
data class BackgroundStyle(
    var backgroundColor: Int? = null,
    var backgroundDrawableRes: Int? = null
) : Serializable
