package edna.chatcenter.ui.visual.uiStyle.settings.components.iconButton

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import java.io.Serializable

/**
 * An icon button: the icon (a drawable resource), the icon while pressed (the plain icon when
 * null) and how the button looks.
 */
data class IconButtonChatStyle(
    var iconRes: Int? = null,
    var clickedStateIconRes: Int? = null,
    var style: IconButtonStyle = IconButtonStyle()
) : Serializable, ComponentStyle

/** The look of an icon button: background drawable or color, a tint list for the icon, or one tint color. */
data class IconButtonStyle(
    var background: Int? = null,
    var backgroundColor: Int? = null,
    var colorStateList: Int? = null,
    var iconTintColor: Int? = null
) : Serializable
