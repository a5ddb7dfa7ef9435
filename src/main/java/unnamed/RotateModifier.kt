package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Applies rotation to an element
 *
 * @param degrees Rotation angle in degrees
 */
fun Modifier.rotate(degrees: Float): Modifier {
    // Zero degrees returns this unchanged, so no graphics layer is added.
    return if (degrees == 0f) {
        this
    } else {
        graphicsLayer(rotationZ = degrees)
    }
}
