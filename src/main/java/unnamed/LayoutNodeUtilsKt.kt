/*
 * Returns the nearest ancestor coordinates matching mask 16 for this node.
 */
package unnamed

val ChainNode.layoutCoordinates: NodeCoordinates
    get() = nearestAncestor(this, asMask(16))
