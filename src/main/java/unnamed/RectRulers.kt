/*
 * Holds four fresh rulers, one per edge, so each instance supplies its own distinct ruler objects.
 * The optional name affects only toString.
 */
package unnamed

import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.layout.VerticalRuler

class RectRulers(private val name: String?) : androidx.compose.ui.layout.RectRulers {
    override val left: VerticalRuler = VerticalRuler()
    override val top: HorizontalRuler = HorizontalRuler()
    override val right: VerticalRuler = VerticalRuler()
    override val bottom: HorizontalRuler = HorizontalRuler()

    /**
     * With the name "card" this prints RectRulers(card); with null it falls back to the default
     * object text.
     */
    override fun toString(): String = name?.let { "RectRulers($it)" } ?: super.toString()
}
