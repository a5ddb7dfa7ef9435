/*
 * Resolves anchors through a SlotTableWriter. Each anchor is unwrapped and mapped to an index,
 * then that slot's key or node is read.
 */
package unnamed

internal class AnchorResolver(private val writer: SlotTableWriter) : AnchorLookup() {
    override fun keyOf(anchor: Anchor): Int = writer.keyAt(writer.anchorIndex(Anchors.unwrap(anchor)))
    override fun nodeOf(anchor: Anchor): TreeNode4 = writer.nodeAt(writer.anchorIndex(Anchors.unwrap(anchor)))
}
