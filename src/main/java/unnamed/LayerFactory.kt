package unnamed

import android.view.ViewGroup

/**
 * Creates a [LayerHost] backed by [layerContainer].
 *
 * @param layerContainer The [ViewGroup] that hosts the layers.
 */
fun createLayerHost(layerContainer: ViewGroup): LayerHost {
    return LayerHostImpl(layerContainer)
}
