/*
 * Draws a drag shadow by running a Compose drawing block on the platform canvas supplied for the
 * drag. onDrawShadow wraps that canvas and runs the block at the given density and size with
 * left-to-right layout. onProvideShadowMetrics reports that size in whole pixels, with the touch
 * point at its centre.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.unit.LayoutDirection

class ComposeDragShadowBuilder(
    private val density: Density,
    private val size: Size,
    private val drawBlock: DrawScope.() -> Unit
) : View.DragShadowBuilder() {

    override fun onDrawShadow(canvas: Canvas) {
        val canvasDrawScope = CanvasDrawScope()
        val composeCanvas = canvas.asComposeCanvas()
        // Point the draw scope at this canvas, draw, then put its previous parameters back
        val (prevDensity, prevLayoutDirection, prevCanvas, prevSize) = canvasDrawScope.drawParams
        val drawParams = canvasDrawScope.drawParams
        drawParams.density = density
        drawParams.layoutDirection = LayoutDirection.Ltr
        drawParams.canvas = composeCanvas
        drawParams.size = size
        composeCanvas.save()
        drawBlock(canvasDrawScope)
        composeCanvas.restore()
        val restoredParams = canvasDrawScope.drawParams
        restoredParams.density = prevDensity
        restoredParams.layoutDirection = prevLayoutDirection
        restoredParams.canvas = prevCanvas
        restoredParams.size = prevSize
    }

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        // Size is in pixels and the Dp round trip rounds it: 101.4 px at density 2 becomes 50.7 dp
        // and then 101 px, which puts the touch point at 50.
        val width: Int = with(density) { size.width.toDp().roundToPx() }
        val height: Int = with(density) { size.height.toDp().roundToPx() }
        outShadowSize.set((width), (height))
        outShadowTouchPoint.set((width / 2), (height / 2))
    }
}
