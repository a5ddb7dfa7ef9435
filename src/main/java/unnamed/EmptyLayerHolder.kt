/*
 * Marker implementation of LayerHandle with no body, returned by LayerHolder.createEmptyHolder.
 */
package unnamed

internal class EmptyLayerHolder : LayerHandle
