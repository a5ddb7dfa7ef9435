/*
 * Builds one outline from a tooltip body shape and a caret shape. Both shapes are asked for
 * outlines at the same size and turned into paths. The caret path is then moved by the matrix held
 * in a State, and the two are unioned into a single generic outline. The three Path objects are
 * fields that are reset and refilled on each call rather than created anew.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection

internal class TooltipBubbleShape(
    private val transformationMatrix: State<TextFieldToRootTransform>,
    private val tooltipShape: Shape,
    private val caretShape: Shape,
) : Shape {
    private val tooltipPath = Path()
    private val combinedPath = Path()
    private val caretPath = Path()

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        tooltipPath.reset()
        combinedPath.reset()
        // The returned outline wraps combinedPath itself, so each call clears and rebuilds the
        // outline handed out by the call before.
        caretPath.reset()

        // These locals shadow the path fields of the same names, which is why the fields below are
        // reached through this.
        val tooltipPath =
            tooltipShape.createOutline(size = size, layoutDirection = layoutDirection, density = density)
        val caretPath = caretShape.createOutline(size = size, layoutDirection = layoutDirection, density = density)

        when (tooltipPath) {
            is Outline.Rectangle -> this.tooltipPath.addRect(tooltipPath.rect)
            is Outline.Rounded -> this.tooltipPath.addRoundRect(tooltipPath.roundRect)
            is Outline.Generic -> this.tooltipPath.addPath(tooltipPath.path)
        }

        when (caretPath) {
            is Outline.Rectangle -> this.caretPath.addRect(caretPath.rect)
            is Outline.Rounded -> this.caretPath.addRoundRect(caretPath.roundRect)
            is Outline.Generic -> this.caretPath.addPath(caretPath.path)
        }

        // Move the caret into place before merging it with the tooltip body.
        this.caretPath.transform(transformationMatrix.value.matrix)

        combinedPath.op(
            path1 = this.tooltipPath,
            path2 = this.caretPath,
            operation = PathOperation.Union,
        )
        return Outline.Generic(path = combinedPath)
    }
}
