/*
 * Wraps a replaceable LayerHolder delegate and records every layer fetched through it, so those
 * layers can be handed back before the delegate changes. getLayer and createEmptyHolder need a
 * delegate and otherwise stop in throwIllegalStateException.
 */
package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer

class GraphicsLayerManager: LayerHolder {

    private var delegate: LayerHolder? = null
    /**
     * Created on the first getLayer; holds the layers fetched since the last release, in fetch
     * order.
     */
    private var layers: MutableVector<GraphicsLayer>? = null

    override fun getLayer(): GraphicsLayer {
        val delegate = delegate
        if (delegate == null) {
            throwIllegalStateException("GraphicsContext not provided")
        }
        val layer = delegate.getLayer()
        layers.let { layerList ->
            if (layerList == null) {
                layers = mutableVectorOf(layer)
            } else {
                layerList.add(layer)
            }
        }
        return layer
    }

    override fun setLayer(value: GraphicsLayer) {
        delegate?.setLayer(value)
    }

    override fun createEmptyHolder(): EmptyHolder {
        val delegate = delegate
        if (delegate == null) {
            throwIllegalStateException("GraphicsContext not provided")
        }
        return delegate.createEmptyHolder()
    }

    fun releaseAllLayers() {
        val layerList = layers
        if (layerList != null) {
            // Each layer goes back through setLayer to the current delegate; with no delegate
            // those calls do nothing, yet the list is still cleared.
            layerList.forEach { oldLayer ->
                setLayer(oldLayer)
            }
            layerList.clear()
        }
    }

    fun getDelegate(): LayerHolder? {
        return delegate
    }

    fun setDelegate(value: LayerHolder?) {
        // Releasing before the swap returns recorded layers to the delegate that produced them.
        releaseAllLayers()
        delegate = value
    }
}
