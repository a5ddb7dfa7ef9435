/*
 * Appends shadow modifiers. shadowWithShape adds a ShadowElement built from a shape and a Shadow2.
 * shadowWithElevation adds a graphics-layer shadow with the given elevation, shape, clip and
 * colors, and clipping is on by default whenever the elevation is positive.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public fun Modifier.shadowWithShape(shape: Shape, shadow: Shadow2): Modifier =
    this.then(ShadowElement(shape, shadow))

public fun Modifier.shadowWithElevation(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier {
    // The modifier is returned unchanged only when nothing would be drawn or clipped. For example,
    // elevation 0 with clip true still adds the layer, so the content gets clipped.
    if (elevation <= 0.dp && !clip) {
        return this
    } else {
        return this.then(
            ShadowGraphicsLayerElement(
                elevation = elevation,
                shape = shape,
                clip = clip,
                ambientColor = ambientColor,
                spotColor = spotColor,
            )
        )
    }
}
