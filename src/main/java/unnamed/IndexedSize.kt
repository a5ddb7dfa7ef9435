/*
 * Pairs an index with a main-axis size as two public, immutable Int fields.
 */
package unnamed

class IndexedSize(@JvmField val index: Int, @JvmField val mainAxisSize: Int)
