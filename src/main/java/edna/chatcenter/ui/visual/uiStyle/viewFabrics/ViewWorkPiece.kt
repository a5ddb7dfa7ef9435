package edna.chatcenter.ui.visual.uiStyle.viewFabrics

import android.view.View
import java.io.Serializable

/**
 * A view with the style to give it. With [overrideValue] the style's text replaces the text that
 * the view already shows.
 */
data class ViewWorkPiece(
    val view: View,
    val componentStyle: Serializable,
    val overrideValue: Boolean = false,
)
