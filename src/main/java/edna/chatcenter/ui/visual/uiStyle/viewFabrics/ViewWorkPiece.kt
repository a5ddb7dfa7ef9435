package edna.chatcenter.ui.visual.uiStyle.viewFabrics

import java.io.Serializable

/**
 * A view (or a group of views) with the style to give it. With [overrideValue] the style's text replaces the text that
 * the view already shows.
 */
data class ViewWorkPiece(
    val view: Any,
    val componentStyle: Serializable,
    val overrideValue: Boolean = false,
)
