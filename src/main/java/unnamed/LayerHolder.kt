/*
 * Holds a nullable GraphicsLayer; createEmptyHolder by default builds a new EmptyLayerHolder on
 * each call.
 */
package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer

internal interface LayerHolder {
    var layer: GraphicsLayer?

    fun createEmptyHolder(): LayerHandle {
        return EmptyLayerHolder()
    }
}
