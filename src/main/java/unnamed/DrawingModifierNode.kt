/*
 * Runs onDraw first, then draws the content over what it drew.
 */
package unnamed

import androidx.compose.ui.b

class DrawingModifierNode(var onDraw: DrawingScope.() -> Unit)
    : b.c(), DrawingNode {

    override fun ContentDrawingScope.draw() {
        onDraw.invoke(this)
        drawContent()
    }
}
