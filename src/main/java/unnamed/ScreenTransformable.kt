/*
 * Adds to CoordinateMapper one method that receives a local transform Matrix.
 */
package unnamed

import androidx.compose.ui.graphics.Matrix

internal interface ScreenTransformable : CoordinateMapper {
    fun localToScreen(localTransform: Matrix)
}
