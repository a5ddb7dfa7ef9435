/*
 * Resolves anchors at line granularity. Each anchor's text offset is mapped to its layout line,
 * and that line's start offset or bounds is returned.
 */
package unnamed

internal class ReaderAnchorAccessor(
    val reader: TextLayoutReader,
) : AnchorAccessor() {
    override fun anchorOffset(anchor: Anchor): Int {
        // Any offset inside a line gives the same result: the start of that line.
        return reader.lineStart(reader.layout.lineForOffset(anchor.toOffset()))
    }

    override fun anchorBounds(anchor: Anchor): TreeNode4 {
        return reader.layout.lineBounds(reader.layout.lineForOffset(anchor.toOffset()))
    }
}
