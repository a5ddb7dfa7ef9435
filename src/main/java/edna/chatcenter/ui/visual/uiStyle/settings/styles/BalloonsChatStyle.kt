package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import java.io.Serializable

/**
 * The style of the chat's snackbar notices: background image and colour, text colour and size
 * (resource ids). With none of them set, notices show as plain toasts.
 */
data class BalloonsChatStyle(
    var balloonBackground: Int? = null,
    var balloonsBackgroundColor: Int? = null,
    var balloonsTextColor: Int? = null,
    var balloonsTextSize: Int? = null,
) : Serializable, ComponentStyle {
    fun isToastStyleable(): Boolean =
        balloonBackground != null || balloonsBackgroundColor != null || balloonsTextColor != null || balloonsTextSize != null
}
